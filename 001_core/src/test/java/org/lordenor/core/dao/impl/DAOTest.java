/*
 * Tests BaseDAO against the persistence unit "test", using a minimal nested entity. Each test
 * starts from three fresh rows named a, b and b inside an open transaction, and tearDown rolls
 * that transaction back, so no test sees another test's data. The tests cover CRUD on managed and
 * detached objects, paging and attribute counts, missing keys, and exception wrapping.
 */
package org.lordenor.core.dao.impl;

import static org.junit.Assert.*;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.lordenor.core.api.ApplicationException;
import org.lordenor.core.dao.api.IBaseDAO;
import org.lordenor.core.dao.api.NoSuchModelException;
import org.lordenor.core.model.BaseEntity;

public class DAOTest {
	/**
	 * JPA needs the public no-arg constructor to build instances when it loads rows.
	 */
	@Entity
	public static class Item extends BaseEntity {
		@Id
		@GeneratedValue
		Long id;

		String name;

		public Item() {
		}

		Item(String name) {
			this.name = name;
		}
	}

	private EntityManagerFactory factory;

	private EntityManager entityManager;

	private IBaseDAO<Item> dao;

	@Before
	public void setUp() throws ApplicationException {
		factory = Persistence.createEntityManagerFactory("test");
		entityManager = factory.createEntityManager();
		entityManager.getTransaction().begin();
		dao = new BaseDAO<Item>(entityManager, Item.class);
		for (String name : new String[] { "a", "b", "b" }) {
			dao.add(new Item(name));
		}
		// Flushing writes the three inserts, and clearing detaches them, so the tests read from
		// the database rather than from cached objects.
		dao.flush();
		entityManager.clear();
	}

	@After
	public void tearDown() {
		// The rollback discards every insert, update and remove the test made.
		entityManager.getTransaction().rollback();
		factory.close();
	}

	@Test
	public void crud() throws ApplicationException {
		Item item = dao.findAll(Item.class).get(0);
		assertEquals("a", dao.findByPrimaryKey(item.id).name);
		item.name = "c";
		assertEquals("c", dao.update(item).name);
		// remove by id reloads the row, so the result carries the name c merged just before.
		assertEquals("c", dao.remove(item.id).name);
		dao.flush();
		Item detached = dao.findAll(Item.class).get(0);
		// Clearing detaches the loaded row, so remove must take the merge path, leaving 1 of the 3
		// rows.
		entityManager.clear();
		dao.remove(detached);
		assertEquals(1, dao.countAll(Item.class));
	}

	@Test
	public void queries() throws ApplicationException {
		assertEquals(3, dao.findAll(Item.class).size());
		// The window 1..2 skips one row and takes one, the first b, and countAll over the same
		// window counts just that row.
		assertEquals("b", dao.findAll(Item.class, 1, 2).get(0).name);
		assertEquals(1, dao.countAll(Item.class, 1, 2));
		assertEquals(3, dao.countAll(Item.class));
		// Two rows share the name b. A name with no match gives a count of 0 and a null from
		// findWithAttribute.
		assertEquals(2, dao.countWithAttribute(Item.class, String.class, "name", "b"));
		assertEquals("b", dao.findWithAttribute(Item.class, String.class, "name", "b").name);
		assertEquals(0, dao.countWithAttribute(Item.class, String.class, "name", "z"));
		assertNull(dao.findWithAttribute(Item.class, String.class, "name", "z"));
	}

	@Test
	public void missingKeys() throws ApplicationException {
		try {
			// The test relies on -1 having no row.
			dao.findByPrimaryKey(-1L);
			fail();
		} catch (NoSuchModelException e) {
		}
		try {
			dao.remove(Item.class, -1L);
			fail();
		} catch (NoSuchModelException e) {
		}
	}

	@Test
	public void processException() {
		PersistenceException cause = new PersistenceException();
		// A non-application exception comes back wrapped as the cause, and an ApplicationException
		// comes back as the same instance.
		assertSame(cause, dao.processException(cause).getCause());
		ApplicationException e = new ApplicationException("x");
		assertSame(e, dao.processException(e));
	}
}
