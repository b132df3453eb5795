/*
 * Client-side wrapper around a remote session bean for login, privilege lookups and staff
 * online-log records. The constructor resolves the bean's home interface once through JNDI. Each
 * method that calls home.create() gets a fresh remote instance from that home, forwards its
 * arguments and returns the bean's result, clearing the shared remote field in a finally block.
 * RemoteException and CreateException are logged or printed and rethrown as OAASException with
 * code "oaas-0013", while the declared application exception is rethrown unchanged.
 * interfaceLogon, AddStaffOnlineLogOn, getLogonState and interfaceLogout build on these wrappers:
 * a login writes an online record in state "10A" and returns its id, and a logout checks that
 * state before stamping the record.
 */
package com.zalvelor.uos.oaas.login;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.login.ejb.LoginManagerHome;
import com.zalvelor.uos.oaas.login.ejb.LoginManagerRemote;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.oaas.vo.WorkOrderTranOrg;
import com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto;
import com.zalvelor.uos.service.logger.dto.SystemLogDto;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * An instance keeps only the looked-up home between calls, so constructing a new LoginManager per
 * request repeats the JNDI lookup.
 */
public class LoginManager {

    /**
     * Read only by the constructor; it is static and not final, so changing it affects only
     * instances constructed afterwards.
     */
    private static String JNDI_NAME="ejb/oaas/LoginManager";
    private static Logger log = Logger.getLogger(LoginManager.class);

    /**
     * Assigned once in the constructor and used by every wrapper as the factory for a new remote
     * instance.
     */
    protected LoginManagerHome home = null;
    /**
     * Holds the bean created for the call in progress; every wrapper assigns it before calling and
     * resets it to null in finally, so outside a call it is null. It is an instance field shared
     * by all methods of the same LoginManager.
     */
    protected LoginManagerRemote remote = null;

    /**
     * UOSException from the lookup propagates as it is. A NamingException or other failure is
     * logged and rethrown as OAASException with error code "oaas-0013".
     */
    public LoginManager() throws UOSException {
        super();
        try {
            javax.naming.Context context = WebJNDINames.singleton().getInitialContext();
            home = (LoginManagerHome)EJBHelper.getEJBHome(
            context, JNDI_NAME, LoginManagerHome.class);
        } catch(UOSException e){
            log.debug("Error:"+e.getMessage());
            throw e;
        }
        catch (javax.naming.NamingException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        }
        catch (Exception e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        }
    }

    /**
     * A null Staff from the bean is returned as is; interfaceLogon treats null as a failed login
     * and returns "-1".
     */
    public Staff verifyPassword(String userName, String password)
            throws OAASException {
        try {
            remote = home.create();
            return remote.verifyPassword(userName, password);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
      } finally {
          remote = null;
        }
    }
   /**
    * Forwards the credentials and returns the bean's Job array unchanged, including a null or
    * empty one.
    */
   public Job[] longinForJobs(String userName, String password)
        throws OAASException{
        try {
            remote = home.create();
            return remote.longinForJobs(userName, password);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } finally {
          remote = null;
        }
    }

    public Job[] findJobsByStaff(int staffId)
        throws OAASException{
        try {
            remote = home.create();
            return remote.findJobsByStaff(staffId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } finally {
          remote = null;
        }
    }
    public String[] findLoginPrivs()
        throws OAASException{
        try {
            remote = home.create();
            return remote.findLoginPrivs();
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } finally {
          remote = null;
        }
    }
    public String[] findLoginPrivsByStaff(int staff)
        throws OAASException{
        try {
            remote = home.create();
            return remote.findLoginPrivsByStaff(staff);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } finally {
          remote = null;
        }
    }
    public String[] findPrivsByJob(int jobId)
        throws OAASException{
        try {
            remote = home.create();
            return remote.findPrivsByJob(jobId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } finally {
          remote = null;
        }
    }
    /**
     * Passes both ids to the bean in the order businessTypeId, jobId.
     */
    public String[] findPrivsByJobs(int businessTypeId, int jobId)
    throws OAASException{
       try {
           remote = home.create();
           return remote.findPrivsByJobs(businessTypeId,jobId);
       } catch (OAASException e) {
           log.error(e);
           throw e;
       } catch (RemoteException e) {
           log.error(e);
           OAASError oaasError = new OAASError("oaas-0013");
           throw new OAASException(oaasError, e);
       } catch (CreateException e) {
           log.error(e);
           OAASError oaasError = new OAASError("oaas-0013");
           throw new OAASException(oaasError, e);
       } finally {
         remote = null;
       }
    }

    public String[] findPrivsByStaffJob(int staffId,int jobId)
    throws OAASException{
    try {
        remote = home.create();
        return remote.findPrivsByStaffJob(staffId,jobId);
    } catch (OAASException e) {
        log.error(e);
        throw e;
    } catch (RemoteException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } catch (CreateException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } finally {
      remote = null;
    }
}
    public String[] loginForPrivs(String userName, String password)
        throws OAASException{
        try {
            remote = home.create();
            return remote.loginForPrivs(userName,password);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError oaasError = new OAASError("oaas-0013");
            throw new OAASException(oaasError, e);
        } finally {
          remote = null;
        }
      }


    /**
     * Declares UOSException, so the first catch rethrows any UOSException raised by the bean
     * unchanged; only transport and creation failures are converted.
     */
    public StaffOnLineInfoDto[] queryLogonStaffCount(Long staffTypeId) throws
            UOSException{
    try {
          remote = home.create();
          return remote.queryLogonStaffCount(staffTypeId);
      } catch (UOSException e) {
          log.error(e);
          throw e;
      } catch (RemoteException e) {
          log.error(e);
          OAASError oaasError = new OAASError("oaas-0013");
          throw new OAASException(oaasError, e);
      } catch (CreateException e) {
          log.error(e);
          OAASError oaasError = new OAASError("oaas-0013");
          throw new OAASException(oaasError, e);
      } finally {
        remote = null;
      }
    }

    public ParameterDTO findParameter(String v) throws
            UOSException {
    try {
          remote = home.create();
          return remote.findParameter(v);
      } catch (UOSException e) {
          log.error(e);
          throw e;
      } catch (RemoteException e) {
        log.error(e);
        // On RemoteException the stack trace is also written to standard error, in addition to the
        // logger.
        e.printStackTrace();
        OAASError oaasError = new OAASError("oaas-0013");
          throw new OAASException(oaasError, e);
      } catch (CreateException e) {
          log.error(e);
          OAASError oaasError = new OAASError("oaas-0013");
          throw new OAASException(oaasError, e);
      } finally {
        remote = null;
      }
    }

    /**
     * interfaceLogon calls getId().toString() on the DTO returned here and uses that id as the
     * logon id; if the id were null, that call fails and interfaceLogon answers "-2".
     */
    public SystemLogDto addSystemLog(SystemLogDto systemLogDto) throws
            UOSException {
        try {
                  remote = home.create();
                  return remote.addSystemLog(systemLogDto);
              } catch (UOSException e) {
                  log.error(e);
                  throw e;
              } catch (RemoteException e) {
                  log.error(e);
                  OAASError oaasError = new OAASError("oaas-0013");
                  throw new OAASException(oaasError, e);
              } catch (CreateException e) {
                  log.error(e);
                  OAASError oaasError = new OAASError("oaas-0013");
                  throw new OAASException(oaasError, e);
              } finally {
                remote = null;
              }
            }

    /**
     * interfaceLogout calls this with the current time, and only after getLogonState has returned
     * "1" for the same id.
     */
    public void updateStaffOnLineInfo(Long systemLogId, Date d) throws
            UOSException {
    try {
        remote = home.create();
        remote.updateStaffOnLineInfo(systemLogId, d);
    } catch (UOSException e) {
        log.error(e);
        throw e;
    } catch (RemoteException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } catch (CreateException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } finally {
      remote = null;
    }
    }
    public void setAbnormalByIp(String v) throws
            UOSException {
    try {
        remote = home.create();
         remote.setAbnormalByIp(v);
    } catch (UOSException e) {
        log.error(e);
        throw e;
    } catch (RemoteException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } catch (CreateException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } finally {
      remote = null;
    }
    }
    public void updateLogonErrNumber(Long staffId , Long number) throws
            UOSException {
    try {
        remote = home.create();
         remote.updateLogonErrNumber(staffId,number);
    } catch (UOSException e) {
        log.error(e);
        throw e;
    } catch (RemoteException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } catch (CreateException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } finally {
      remote = null;
    }
    }
    public void setAbnormalByIps(String [] v) throws
            UOSException {
    try {
        remote = home.create();
         remote.setAbnormalByIps(v);
    } catch (UOSException e) {
        log.error(e);
        throw e;
    } catch (RemoteException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } catch (CreateException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } finally {
      remote = null;
    }
    }

    public Staff findByUserName(String username) throws
            UOSException {
    try {
        remote = home.create();
         return remote.findByUserName(username);
    } catch (UOSException e) {
        log.error(e);
        throw e;
    } catch (RemoteException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } catch (CreateException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } finally {
      remote = null;
    }
    }

    /**
     * The remote instance is created before the date is computed, so a creation failure is
     * reported whatever the value of lock.
     */
    public void updateLockedDate(int staffId,boolean lock) throws
            UOSException {
    try {
        remote = home.create();
         // d stays null unless lock is true: updateLockedDate(7, false) calls
         // remote.updateLockedDate(7, null), while updateLockedDate(7, true) passes the current
         // time.
         Date d = null;
         if (lock) {
           d = new Date();
         }
         remote.updateLockedDate(staffId,d);
    } catch (UOSException e) {
        log.error(e);
        throw e;
    } catch (RemoteException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } catch (CreateException e) {
        log.error(e);
        OAASError oaasError = new OAASError("oaas-0013");
        throw new OAASException(oaasError, e);
    } finally {
      remote = null;
    }
    }

/**
 * Returns "-1" when verifyPassword yields null, "-2" when anything in the body throws (a rejected
 * password raised as OAASException included), or the new record's id as text, e.g. "42". Because
 * the body catches every exception, callers see failures only as "-2", and the exception is
 * written to standard output, not the logger.
 */
public String  interfaceLogon(String userName, String password) throws OAASException,UOSException {
 String tmp="-1";
 try{
  Staff staff = verifyPassword(userName, password) ;
  if (staff != null) {
    // The record's detail text is fixed as "logon interface", and the staff id is boxed into a
    // Long for the DTO.
    SystemLogDto systemLogDto = AddStaffOnlineLogOn(new Long(staff.getStaffId()),"logon interface");
    tmp=systemLogDto.getId().toString();
  }
} catch (Exception ex) {
   tmp="-2";
   System.out.println(ex);
 }
 return tmp;
}
/**
 * Unlike interfaceLogon, exceptions from getLogonState or the update propagate to the caller here.
 */
public String interfaceLogout( Long interfaceLogonID ) throws UOSException {
 String tmp="-1";
 String logonState = "";
 logonState = getLogonState(interfaceLogonID);
 // getLogonState never returns null, so equals is safe; "-1" (no record) and "-2" (record not in
 // state "10A") both end here with "-1".
 if (! logonState.equals("1")) {
  return tmp;
 }
 // A successful logout passes the current time to updateStaffOnLineInfo and then returns "0".
 Date now = new Date();
 updateStaffOnLineInfo(interfaceLogonID, now);
 return "0";
}

 /**
  * Builds a StaffOnLineInfoDto and stores it through addSystemLog, which accepts it as a
  * SystemLogDto. The record gets log type "1", module -1, the caller's detail text, and the same
  * instant as both create and logon date.
  */
 public SystemLogDto AddStaffOnlineLogOn(Long staffId, String logDetail) throws UOSException {
   try {
     StaffOnLineInfoDto systemLogDTO = new StaffOnLineInfoDto();
     systemLogDTO.setLogType("1");
     Date now = new Date();
     systemLogDTO.setCreateDate(now);
     systemLogDTO.setStaffId(staffId);
     systemLogDTO.setModuleId(new Long( -1));
     systemLogDTO.setLogDetail(logDetail);
     // "10A" is the state getLogonState maps to "1", so a record written here counts as logged on
     // until its state changes.
     systemLogDTO.setOnLineState("10A");
     // The ip field holds the fixed text "logon interface" rather than a network address, and the
     // machine name is left empty.
     systemLogDTO.setIp("logon interface");
     systemLogDTO.setMachineName("");
     systemLogDTO.setLogOnDate(now);
     return addSystemLog(systemLogDTO);
   }
   catch (UOSException rex) {
     throw rex;
   }
 }
/**
 * Maps the stored record to a code: no record gives "-1", online state "10A" gives "1", and any
 * other state gives "-2". For example, a record whose state is "10A" yields "1", and
 * interfaceLogout then proceeds.
 */
public String getLogonState(Long systemLogId) throws UOSException {
String info="";
String state="-1";
try {
            remote = home.create();
            StaffOnLineInfoDto staffOnLineInfo = remote.queryStaffOnLineInfo(systemLogId);
               if (staffOnLineInfo == null) {
                  state = "-1";
               } else {
                 info = staffOnLineInfo.getOnLineState();
                 if (info.equals("10A")){
                 state = "1";
                 }
                 else {
                  state = "-2";
                 }
               }
              } catch (UOSException e) {
                  log.error(e);
                  throw e;
              } catch (RemoteException e) {
                  log.error(e);
                  OAASError oaasError = new OAASError("oaas-0013");
                  throw new OAASException(oaasError, e);
              } catch (CreateException e) {
                  log.error(e);
                  OAASError oaasError = new OAASError("oaas-0013");
                  throw new OAASException(oaasError, e);
              } finally {
                remote = null;
              }
// Reached only when no exception escaped; the finally above has already cleared remote.
return state;
 }

    /**
     * Forwards the id, the info text and the date unchanged; on RemoteException the trace goes to
     * standard error instead of the logger.
     */
    public void updateStaffOnLineInfoCRM(Long systemLogId, String info,
                                       Date d) throws
           UOSException {
           try {
               remote = home.create();
               remote.updateStaffOnLineInfoCRM(systemLogId,info,d);
           } catch (UOSException e) {
               log.error(e);
               throw e;
           } catch (RemoteException e) {
               e.printStackTrace();
               OAASError oaasError = new OAASError("oaas-0013");
               throw new OAASException(oaasError, e);
           } catch (CreateException e) {
               log.error(e);
               OAASError oaasError = new OAASError("oaas-0013");
               throw new OAASException(oaasError, e);
           } finally {
             remote = null;
           }
           }

    /**
     * Returns the bean's result for the id and key pair directly, including null.
     */
    public com.zalvelor.uos.service.logger.dto.StaffOnLineInfoDto findByLogonKey( Long systemLogId, String log_key ) throws
           UOSException {
      StaffOnLineInfoDto staffOnLineInfoDTO = null;
           try {
               remote = home.create();
               return remote.findByLogonKey(systemLogId,log_key);
           } catch (UOSException e) {
               log.error(e);
               throw e;
           } catch (RemoteException e) {
               e.printStackTrace();
               OAASError oaasError = new OAASError("oaas-0013");
               throw new OAASException(oaasError, e);
           } catch (CreateException e) {
               log.error(e);
               OAASError oaasError = new OAASError("oaas-0013");
               throw new OAASException(oaasError, e);
           } finally {
             remote = null;
           }
           }
    /**
     * Returns the organisation array from the bean as is, with no copying or filtering.
     */
    public com.zalvelor.uos.oaas.vo.WorkOrderTranOrg [] findOrgsByStaffId(int staffId) throws
           UOSException {
      WorkOrderTranOrg[] workOrderTranOrgs = null;
           try {
               remote = home.create();
               return remote.findOrgsByStaffId(staffId);
           } catch (UOSException e) {
               log.error(e);
               throw e;
           } catch (RemoteException e) {
               e.printStackTrace();
               OAASError oaasError = new OAASError("oaas-0013");
               throw new OAASException(oaasError, e);
           } catch (CreateException e) {
               log.error(e);
               OAASError oaasError = new OAASError("oaas-0013");
               throw new OAASException(oaasError, e);
           } finally {
             remote = null;
           }
           }
    /**
     * Returns the bean's List without element typing, so callers must cast its elements
     * themselves.
     */
    public java.util.List listAllBtnByJobId(int jobId, int moduleId) throws
           UOSException {
      StaffOnLineInfoDto[] StaffOnLineInfoDTOs = null;
           try {
               remote = home.create();
               return remote.listAllBtnByJobId(jobId,moduleId);
           } catch (UOSException e) {
               log.error(e);
               throw e;
           } catch (RemoteException e) {
               e.printStackTrace();
               OAASError oaasError = new OAASError("oaas-0013");
               throw new OAASException(oaasError, e);
           } catch (CreateException e) {
               log.error(e);
               OAASError oaasError = new OAASError("oaas-0013");
               throw new OAASException(oaasError, e);
           } finally {
             remote = null;
           }
           }
}
