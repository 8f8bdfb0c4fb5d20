package org.lordenor.core.model.constants;

/**
 * Table names are built as prefix, separator, module abbreviation, separator, name; for example
 * "cnxwks" + "_" + "mt" + "_" gives the start "cnxwks_mt_". Changing any value here renames tables
 * that existing data already uses.
 */
public interface CONXPERSISTENCE {

    /** Static: Prefijo del nombre de la tabla en la DB. */
    static public final String CNX_TABLE_NAME_PREFIX = "cnxwks";

    /** Static: Separador de las partes del nombre de la tabla en la DB. */
    static public final String CNX_TABLE_NAME_SEPARATOR = "_";

    /** Static: Propiedad abreviatura del modulo. */
    static public final String CNX_TABLE_MODULE_ABBRV_PROP = "modabbriv";

    /**
     * Static: Abreviatura (modabbriv) del modulo MultiTenant => cnxwks_mt_xxxx.
     */
    static public final String CNX_TABLE_MODULE_ABBRV_MT = "mt";
    /**
     * Static: Abreviatura (modabbriv) del modulo IdentityManager => cnxwks_idm_xxxx.
     */
    static public final String CNX_TABLE_MODULE_ABBRV_IDM = "idm";
    /**
     * Static: Abreviatura (modabbriv) del modulo Security => cnxwks_sec_xxxx.
     */
    static public final String CNX_TABLE_MODULE_ABBRV_SECURITY = "sec";

    /**
     * Static: Abreviatura (modabbriv) del modulo EHub => cnxwks_ehb_xxxx.
     */
    static public final String CNX_TABLE_MODULE_ABBRV_EHUB = "ehb";
    /**
     * Static: Abreviatura (modabbriv) del modulo Erp => cnxwks_erp_xxxx.
     */
    static public final String CNX_TABLE_MODULE_ABBRV_ERP = "erp";

    /**
     * Static: Abreviatura (modabbriv) del modulo Extendo => cnxwks_ext_xxxx.
     */
    static public final String CNX_TABLE_MODULE_ABBRV_EXTENDO = "ext";

    /**
     * Static: Abreviatura (modabbriv) del modulo Notification => cnxwks_ntfy_xxxx.
     */
    static public final String CNX_TABLE_MODULE_ABBRV_NTFY = "ntfy";

}
