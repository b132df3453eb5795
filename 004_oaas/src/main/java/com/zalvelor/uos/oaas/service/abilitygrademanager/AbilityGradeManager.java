/*
 * Lets callers fetch the grades of one ability through the remote AbilityManager bean. The
 * constructor looks up the bean's home once through JNDI. findAbilityGrades then creates a remote
 * instance from that home, delegates to it and clears the remote field in a finally block. Naming,
 * remote and creation failures reach the caller as OAASException with code oaas-0013.
 */
package com.zalvelor.uos.oaas.service.abilitygrademanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerHome;
import com.zalvelor.uos.oaas.service.abilitymanager.ejb.AbilityManagerRemote;
import com.zalvelor.uos.oaas.vo.AbilityGrade;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class AbilityGradeManager {

/**
 * The same JNDI name AbilityManager looks up, so grades are read through that bean rather than a
 * separate one.
 */
private static String JNDI_NAME = "ejb/oaas/AbilityManager";

private static Logger log = Logger.getLogger(AbilityGradeManager.class);
private AbilityManagerHome home = null;
private AbilityManagerRemote remote = null;

/**
 * A UOSException is rethrown as is; any other lookup failure is logged at debug level and wrapped.
 */
public AbilityGradeManager() throws UOSException{
try {
	home = (AbilityManagerHome)EJBHelper.getEJBHome(WebJNDINames.singleton().getInitialContext(), JNDI_NAME,AbilityManagerHome.class);				
} catch(UOSException ex) {log.debug("Error:" + ex.getMessage());throw ex;
} catch(NamingException ex) {log.debug("Error:" + ex.getMessage());throw new OAASException(new OAASError("oaas-0013"), ex);
} catch(Exception ex) {log.debug("Error:" + ex.getMessage());throw new OAASException(new OAASError("oaas-0013"), ex);}
}

/**
 * 通过能力主键找到相关能力等级
 * @param abilityId
 * @return
 * @throws OAASException
 */
public AbilityGrade[] findAbilityGrades(int abilityId) throws OAASException{
	// An OAASException from the bean is logged and rethrown unchanged, so it keeps its own error
	// code.
	try{
		remote = home.create();
		return remote.findAbilityGrades(abilityId);
	}catch(OAASException e){log.error(e);throw e;}
	 catch(RemoteException e){log.error(e);
		OAASError bizError = new OAASError("oaas-0013");
		throw new OAASException(bizError, e);
	}catch(CreateException e){log.error(e);
		OAASError bizError = new OAASError("oaas-0013");
		throw new OAASException(bizError, e);
	}
	finally{
		remote = null;
	}
}
}
