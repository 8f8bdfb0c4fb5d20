/*
 * Command-line example that stores one Item per argument through ItemService and BaseDAO, commits,
 * then prints the rows, the total count and a lookup by the first argument's name. It copies the
 * loaded entities into ItemBean objects with JPAEntityUtil and prints a sample field-to-column
 * map. It also prints the stack trace of the NoSuchModelException raised for a missing key. The
 * queries after the commit run outside any transaction, on the same EntityManager.
 */
package org.lordenor.example;

import static org.lordenor.core.model.constants.CONXPERSISTENCE.*;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Persistence;
import javax.persistence.Table;

import org.lordenor.core.api.ApplicationException;
import org.lordenor.core.commons.util.ExceptionUtil;
import org.lordenor.core.commons.util.PrintUtil;
import org.lordenor.core.commons.util.jpa.JPAEntityUtil;
import org.lordenor.core.dao.api.IBaseDAO;
import org.lordenor.core.dao.api.NoSuchModelException;
import org.lordenor.core.dao.impl.BaseDAO;
import org.lordenor.core.model.BaseEntity;
import org.lordenor.core.service.api.IBaseService;

/**
 * Ejemplo: crea un Item por cada nombre dado y lo consulta con el DAO.
 */
public class Main {
	@Entity
	@Table(name = CNX_TABLE_NAME_PREFIX + CNX_TABLE_NAME_SEPARATOR + CNX_TABLE_MODULE_ABBRV_MT + CNX_TABLE_NAME_SEPARATOR + "item")
	public static class Item extends BaseEntity {
		@Id
		@GeneratedValue
		private Long id;

		private String name;

		public Long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * ItemBean is the target of the copies. It has only setters, so its values are read back only
	 * through toString.
	 */
	public static class ItemBean {
		private Long id;

		private String name;

		public void setId(Long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String toString() {
			return id + " " + name;
		}
	}

	public static class ItemService implements IBaseService {
		private IBaseDAO<Item> dao;

		private String[] names;

		public ItemService(IBaseDAO<Item> dao, String[] names) {
			this.dao = dao;
			this.names = names;
		}

		/**
		 * add only persists, so the caller must already have begun a transaction.
		 */
		public void createDefaults() throws ApplicationException {
			for (String name : names) {
				Item item = new Item();
				item.setName(name);
				dao.add(item);
			}
		}
	}

	public static void main(String[] args) throws ApplicationException {
		EntityManagerFactory factory = Persistence.createEntityManagerFactory("example");
		EntityManager entityManager = factory.createEntityManager();
		IBaseDAO<Item> dao = new BaseDAO<Item>(entityManager, Item.class);
		// All the adds happen inside one transaction, committed once after the last of them.
		entityManager.getTransaction().begin();
		new ItemService(dao, args).createDefaults();
		entityManager.getTransaction().commit();

		List<Item> items = dao.findAll(Item.class);
		for (Item item : items) {
			System.out.println("row: " + item.getId() + " " + item.getName());
		}
		System.out.println("count: " + dao.countAll(Item.class));
		// At least one argument is required, because with none args[0] throws
		// ArrayIndexOutOfBoundsException.
		System.out.println(args[0] + " count: " + dao.countWithAttribute(Item.class, String.class, "name", args[0]));
		// findWithAttribute returns null when nothing matches, but args[0] was just inserted, so a
		// row exists here.
		System.out.println(args[0] + " row: " + dao.findWithAttribute(Item.class, String.class, "name", args[0]).getId());
		System.out.println("list copy: " + JPAEntityUtil.copy(items, ItemBean.class));
		// items.get(0) needs at least one row, which inserting args[0] provides.
		System.out.println("object copy: " + JPAEntityUtil.copy(items.get(0), ItemBean.class));
		Map<String, String> field2ColumnMap = new LinkedHashMap<String, String>();
		field2ColumnMap.put("id", "ID");
		field2ColumnMap.put("name", "NAME");
		System.out.print(PrintUtil.prettyPrint(field2ColumnMap));
		try {
			// Expects -1 to match no row, so NoSuchModelException is thrown and its trace is
			// printed.
			dao.findByPrimaryKey(-1L);
		} catch (NoSuchModelException e) {
			System.out.print(ExceptionUtil.getStackTrace(e));
		}
		factory.close();
	}
}
