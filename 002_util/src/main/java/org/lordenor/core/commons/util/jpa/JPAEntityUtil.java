/*
 * Copies objects into new instances of a target class, a list through BeanPropertyCopyUtil and a
 * single object through one shared Dozer mapper, rethrowing any failure as an unchecked
 * RuntimeException.
 */
package org.lordenor.core.commons.util.jpa;

import java.util.ArrayList;
import java.util.List;

import org.lordenor.core.commons.util.bean.BeanPropertyCopyUtil;
import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;

@SuppressWarnings("unchecked")
public class JPAEntityUtil {
	
	private static Mapper mapper = new DozerBeanMapper();
	
	public static <T> List<T> copy(List srcList, Class<T> tgtClass) {
				
		List<T> tgtList =  new ArrayList<T>();
		try {
			for (Object src:srcList) {
				// The target class needs an accessible no-argument constructor, or the whole list
				// copy fails.
				T tgt = tgtClass.newInstance();
				BeanPropertyCopyUtil.copyProperties(src, tgt);
				tgtList.add(tgt);
			}
			return tgtList;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}
	
	public static <T> T  copy(Object src, Class<T> tgtClass) {
		try {
			return mapper.map(src, tgtClass);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}

}
