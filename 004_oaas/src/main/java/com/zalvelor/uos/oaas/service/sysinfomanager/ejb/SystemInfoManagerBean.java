/*
 * Session bean holding the business logic for system info records. Each method fetches a DAO from
 * SystemInfoDAOFactory on every call and delegates to it, and the bean keeps no state between
 * calls beyond the stored session context. An SQLException from the DAO is logged by its message
 * and rethrown as an OAASException carrying an OAASError code and the original exception as cause.
 */
package com.zalvelor.uos.oaas.service.sysinfomanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.sysinfomanager.dao.SystemInfoDAOFactory;
import com.zalvelor.uos.oaas.vo.SystemInfo;
import com.zalvelor.uos.oaas.xml.SystemInfoXml;

import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class SystemInfoManagerBean  implements SessionBean {
	private static Logger log = Logger.getLogger(SystemInfoManagerBean.class);

	SessionContext sessionContext;

	/**
	 * The lifecycle callbacks below do nothing, since the bean holds no resources to set up or
	 * release.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext ctx) {
		sessionContext = ctx;
	}

	public SystemInfo create(SystemInfo item) throws OAASException {
		try {
			// The caller gets the object the DAO returns, not the item passed in.
			SystemInfo si = SystemInfoDAOFactory.getDAO().create(item);
        return si;
		}
		catch (SQLException e) {
      log.error(e.getMessage());
			// Each write operation has its own code: create oaas-0081, update oaas-0082, delete
			// oaas-0083. All three finders share oaas-0084.
			OAASError err = new OAASError("oaas-0081");
      throw new OAASException(err, e);
		}
	}

	public void update(SystemInfo si) throws OAASException {
		try {
			SystemInfoDAOFactory.getDAO().update(si);
		}
		catch (SQLException e) {
      log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0082");
      throw new OAASException(err, e);
		}
	}

	public void delete(String key) throws OAASException {
		try {
			SystemInfoDAOFactory.getDAO().delete(key);
		}
		catch (SQLException e) {
      log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0083");
      throw new OAASException(err, e);
		}
  }

	public SystemInfo findByKey(String key) throws OAASException {
		try {
			SystemInfo si = SystemInfoDAOFactory.getDAO().findByKey(key);
        return si;
		}
		catch (SQLException e) {
      log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0084");
      throw new OAASException(err, e);
		}
	}

	public SystemInfo[] findSystemInfos() throws OAASException {
		try {
			return SystemInfoDAOFactory.getDAO().findSystemInfos();
		}
		catch (SQLException e) {
      log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0084");
      throw new OAASException(err, e);
		}
	}

	public String findSystemInfosXml() throws OAASException {
		try {
			// Reads the full list through the DAO and converts it with SystemInfoXml.arrayToXml.
			// Only SQLException is mapped, so an unchecked exception from the conversion is not
			// turned into an OAASError.
			return SystemInfoXml.arrayToXml(SystemInfoDAOFactory.getDAO().findSystemInfos());
		}
		catch (SQLException e) {
      log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0084");
      throw new OAASException(err, e);
		}
	}
}
