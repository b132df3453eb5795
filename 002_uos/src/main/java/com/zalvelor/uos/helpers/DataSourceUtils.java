package com.zalvelor.uos.helpers;

import java.util.ResourceBundle;

import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The one source of connections of every DAO: the DataSource bound in JNDI under the name
 * DATASOURCE_JNDI_NAME of com/zalvelor/uos/helpers/Resources.properties, looked up once.
 */
public class DataSourceUtils {

    private static DataSource dataSource = null;

    public static synchronized DataSource getDataSource() throws DAOSysException {
        if (dataSource == null) {
            String name = ResourceBundle.getBundle("com.zalvelor.uos.helpers.Resources").getString("DATASOURCE_JNDI_NAME");
            try {
                dataSource = (DataSource) NamingHelper.singleton().getInitialContext().lookup(name);
            } catch (NamingException ex) {
                throw new DAOSysException("DataSource " + name + " not found: " + ex.getMessage());
            }
        }
        return dataSource;
    }
}
