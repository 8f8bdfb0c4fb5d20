package org.lordenor.core.commons.util.bean;

import org.apache.commons.beanutils.PropertyUtils;

public class BeanPropertyCopyUtil {
	/**
	 * Copia cada propiedad legible de src en la propiedad escribible del mismo nombre de tgt.
	 */
	public static void copyProperties(Object src, Object tgt) throws Exception {
		// PropertyUtils takes the destination first, so tgt comes before src.
		PropertyUtils.copyProperties(tgt, src);
	}
}
