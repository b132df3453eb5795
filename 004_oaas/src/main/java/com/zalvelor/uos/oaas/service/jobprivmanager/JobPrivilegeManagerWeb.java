/*
 * Forwards each lookup to a remote object and hands back that object's String result unchanged,
 * with no parsing or checks here. Every method uses the same steps: create a fresh remote through
 * the inherited home, call one remote method with the caller's arguments in the same order, and
 * set the inherited remote field back to null in finally, so the field is null between calls. Any
 * OAASException is logged and rethrown as it is. RemoteException and CreateException are logged
 * and turned into a new OAASException built from an OAASError with code "oaas-0013" and the caught
 * exception. Only findAllPrivsByJobXml does more than pass its arguments through, choosing between
 * two remote methods by an int flag.
 */
package com.zalvelor.uos.oaas.service.jobprivmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import org.apache.log4j.Logger;

/**
 * The fields home and remote are used by every method but not declared here, so they come from the
 * superclass; this class adds only the create, delegate and clear sequence around each remote
 * call.
 */
public class JobPrivilegeManagerWeb extends JobPrivilegeManager {
    /**
     * One static logger serves all instances; every catch branch writes the caught exception to it
     * at error level before rethrowing or wrapping, so each failure is logged here whatever the
     * caller does next.
     */
    private static Logger log =
        Logger.getLogger(JobPrivilegeManagerWeb.class);

    /**
     * Adds nothing to the superclass constructor; a UOSException thrown there reaches the caller,
     * and no instance exists when that setup fails.
     */
    public JobPrivilegeManagerWeb() throws UOSException {
        super();
    }

    /**
     * Forwards to the remote's findPrivsByJobXml(int, boolean), not to a remote method with New in
     * its name; the boolean chooses nothing here and passes through untouched.
     */
    public String findPrivsByJobXmlNew(int jobId,
                                       boolean showHoldStatus) throws OAASException {
        try {
            // A new remote is created on every call instead of reused; if create throws, the
            // remote method is never called and control goes to the matching catch branch below.
            remote = home.create();            
            return remote.findPrivsByJobXml(jobId, showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            // Runs on success and on every exception path, so remote is null whenever the method
            // returns or throws; each method repeats this so no call leaves a remote behind for
            // the next.
            remote = null;
        }

    }


     /**
      * Picks the remote method by the int flag: 0 calls findAllPrivsByJobXml(jobId) and 1 calls
      * findAllRolePrivsByJobXml(jobId). Any other value, for example 2, matches no case, so the
      * remote is created and cleared, strReturn stays null, and null is returned without an
      * exception.
      */
     public String findAllPrivsByJobXml(int jobId,int showHoldStatus) throws OAASException {
        // Starts as null so the result is defined even when no case runs.
        String strReturn=null;
        try {
            remote = home.create();
            // There is no default branch, which is why values other than 0 and 1 give null.
            switch(showHoldStatus){
                case 0:
                    strReturn=remote.findAllPrivsByJobXml(jobId);
                    // Without this break, flag 0 would fall through and overwrite the result with
                    // the role query's answer.
                    break;
                case 1:
                    strReturn= remote.findAllRolePrivsByJobXml(jobId);
                    break;
            }
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
        // The return sits after the try, so it is reached only when no exception was thrown;
        // finally has already cleared remote by then.
        return strReturn;
   
    }


    /**
     * Takes staffId before jobId, unlike findPrivsByJobXmlNew which takes jobId first; both reach
     * remote methods named findPrivsByJobXml, told apart by the parameter types (int, int) and
     * (int, boolean).
     */
    public String findPrivsByJobXml(int staffId,
                                    int jobId) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsByJobXml(staffId, jobId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
       } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Single-id wrapper; whatever String the remote returns for the job is handed back with no
     * check or change.
     */
    public String findAbilityByJobXml(int jobId) throws OAASException {
        try {
            remote = home.create();
            return remote.findAbilityByJobXml(jobId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }


    /**
     * Three-argument overload taking staffId and orgId plus the flag, forwarded in that order. The
     * two-argument overload below takes a jobId first, so calling the wrong one changes what the
     * first int means while still compiling.
     */
    public String findRolesByJobXml(int staffId,
                                    int orgId,
                                    boolean showHoldStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesByJobXml(staffId,
                                           orgId,
                                           showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Two-argument overload keyed by jobId; it shares its remote method name with the
     * three-argument form and differs from findRolesByJobXmlNew only in which remote method it
     * reaches.
     */
    public String findRolesByJobXml(int jobId,
                                    boolean showHoldStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesByJobXml(jobId,
                                           showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Same parameters as findRolesByJobXml(int, boolean) but forwards to the remote's
     * findRolesByJobXmlNew, so the two wrappers may return different results for the same jobId
     * and flag.
     */
    public String findRolesByJobXmlNew(int jobId,
                                    boolean showHoldStatus)  throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesByJobXmlNew(jobId, showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }

    }

    /**
     * One-argument form keyed by an org id; the two-int overload further down adds a staffId and
     * reaches the remote's two-argument overload.
     */
    public String findPrivsByStaffXml(int orgID) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsByStaffXml(orgID);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Arguments go orgId then staffId, the same order as findPrivsByStaffXml(int, int); the two
     * wrappers differ only in the remote method they call.
     */
    public String findPrivsByStaffJobXml(int orgId,
                                         int staffId) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsByStaffJobXml(orgId,
                                                staffId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Java picks this overload over the one-argument form by the two int arguments, and the remote
     * overload is picked the same way.
     */
    public String findPrivsByStaffXml(int orgId,
                                      int staffId) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsByStaffXml(orgId, staffId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Role counterpart of findPrivsByStaffXml(int), passing the single org id to the remote's
     * findRolesByStaffXml.
     */
    public String findRolesByStaffXml(int orgID) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesByStaffXml(orgID);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Role counterpart of findPrivsByStaffJobXml, with orgId and staffId kept in the same order.
     */
    public String findRolesByStaffJobXml(int orgId,
                                         int staffId) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesByStaffJobXml(orgId,
                                                staffId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }


    /**
     * In this NotHold group the digit in each wrapper name equals the number of arguments it
     * passes to the one remote method findPrivsJobNotHoldXml: Job1 passes one, Job2 two, up to
     * Job5 with five, and the remote overload is chosen by that count and the types.
     */
    public String findPrivsJob2NotHoldXml(int jobId, int staffId) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsJobNotHoldXml(jobId, staffId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * One-argument case: only jobId reaches the remote.
     */
    public String findPrivsJob1NotHoldXml(int jobId) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsJobNotHoldXml(jobId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * The first of the three arguments is roleId, not jobId, so the first int here means something
     * other than in Job1 and Job2 even though the same remote method name is called.
     */
    public String findPrivsJob3NotHoldXml(int roleId, int staffId, boolean showHoldStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsJobNotHoldXml(roleId, staffId, showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }

    }

    /**
     * Reaches the remote's separate findPrivsJobNotHoldXmlnew method; arguments stay in the order
     * jobId, staffId, orgId, showStatus.
     */
    public String findPrivsJobNotHoldXmlnew(int jobId,int staffId,int orgId,boolean showStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsJobNotHoldXmlnew(jobId, staffId,orgId,showStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }


    /**
     * Four-argument form: jobId, roleId, staffId, then the flag, each forwarded in place.
     */
    public String findPrivsJob4NotHoldXml(int jobId, int roleId, int staffId, boolean showHoldStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsJobNotHoldXml(jobId, roleId, staffId, showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }

    }

    /**
     * Five-argument form that adds areaTypeId between roleId and staffId; the boolean named and is
     * forwarded as given.
     */
    public String findPrivsJob5NotHoldXml(int jobId, int roleId, int areaTypeId, int staffId, boolean and) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsJobNotHoldXml(jobId, roleId, areaTypeId, staffId, and);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }

    }

    /**
     * Role counterpart of findPrivsJob2NotHoldXml, with the same digit naming: jobId and staffId
     * go to the remote's findRolesJobNotHoldXml.
     */
    public String findRolesJob2NotHoldXml(int jobId, int staffId) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesJobNotHoldXml(jobId, staffId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * One-argument role case: only jobId is sent.
     */
    public String findRolesJob1NotHoldXml(int jobId) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesJobNotHoldXml(jobId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * The first int is privId, just as the privilege-side Job3 wrapper starts with roleId; staffId
     * and the flag follow.
     */
    public String findRolesJob3NotHoldXml(int privId, int staffId, boolean showHoldStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesJobNotHoldXml(privId, staffId, showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Reaches the remote's findRolesJobNotHoldXmlnew; the third int here is areaTypeId, whereas
     * the privilege-side xmlnew wrapper passes orgId in that place.
     */
    public String findRolesJobNotHoldXmlnew(int jobId,int staffId,int areaTypeId,boolean showStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesJobNotHoldXmlnew(jobId, staffId,areaTypeId, showStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }

    }

    /**
     * Four arguments in the order privId, jobId, staffId, flag.
     */
    public String findRolesJob4NotHoldXml(int privId, int jobId, int staffId, boolean showHoldStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesJobNotHoldXml(privId, jobId, staffId, showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Five arguments, with areaTypeId placed between jobId and staffId, the same spot it holds in
     * findPrivsJob5NotHoldXml.
     */
    public String findRolesJob5NotHoldXml(int privId, int jobId, int areaTypeId, int staffId, boolean showHoldStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesJobNotHoldXml(privId, jobId, areaTypeId, staffId, showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * The staff-side NotHold wrappers come in one-, three- and four-argument overloads; Java
     * selects among them by arity, and each reaches the remote overload with the same arity.
     */
    public String findPrivsStaffNotHoldXml(int orgId) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsStaffNotHoldXml(orgId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Three-argument form: orgId, jobId and the boolean and, forwarded in that order.
     */
    public String findPrivsStaffNotHoldXml(int orgId, int jobId, boolean and) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsStaffNotHoldXml(orgId, jobId, and);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
       } finally {
            remote = null;
        }

    }

    /**
     * Four-argument form that inserts privId before the flag.
     */
    public String findPrivsStaffNotHoldXml(int orgId, int jobId, int privId, boolean showHoldStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findPrivsStaffNotHoldXml(orgId, jobId, privId, showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * Role counterpart of findPrivsStaffNotHoldXml(int), keyed only by orgId.
     */
    public String findRolesStaffNotHoldXml(int orgId) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesStaffNotHoldXml(orgId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
       } finally {
            remote = null;
        }
    }

    /**
     * Three-argument role form with the same orgId, jobId, and order as its privilege counterpart.
     */
    public String findRolesStaffNotHoldXml(int orgId, int jobId, boolean and) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesStaffNotHoldXml(orgId, jobId, and);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }

    }

    /**
     * Four-argument role form; privId is third, matching the privilege-side overload.
     */
    public String findRolesStaffNotHoldXml(int orgId, int jobId, int privId, boolean showHoldStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesStaffNotHoldXml(orgId, jobId, privId, showHoldStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }


    /**
     * One of two lookups here that take a String id rather than an int; the String is passed on
     * without parsing or checking, so any value, empty or null, reaches the remote as given.
     */
    public String findJobsByPrivXml(String privId) throws OAASException {
        try {
            remote = home.create();
            return remote.findJobsByPrivXml(privId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * The single int, named privId here, is passed as the argument of the remote's
     * findJobsByRoleXml.
     */
    public String findJobsByRoleXml(int privId) throws OAASException {
        try {
            remote = home.create();
            return remote.findJobsByRoleXml(privId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }

    /**
     * String-keyed like findJobsByPrivXml; the id goes to the remote unchanged.
     */
    public String findStaffsByPrivXml(String privId) throws OAASException {
        try {
            remote = home.create();
             return remote.findStaffsByPrivXml(privId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }                
    }

    /**
     * Int-keyed counterpart to findStaffsByPrivXml, passing roleId to findStaffsByRoleXml.
     */
    public String findStaffsByRoleXml(int roleId) throws OAASException {
        try {
            remote = home.create();
             return remote.findStaffsByRoleXml(roleId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }                
    }

    /**
     * One-argument ability lookup; the Two variant below reaches the two-argument overload of the
     * same remote method.
     */
    public String findAbilitysJobNotHoldXml(int jobId) throws OAASException {
        try {
            remote = home.create();
            return remote.findAbilitysJobNotHoldXml(jobId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }


    /**
     * The suffix Two marks the two-argument overload, with jobId first and abilityTypeId second.
     */
    public String findAbilitysJobNotHoldXmlTwo(int jobId, int abilityTypeId) throws OAASException {
        try {
            remote = home.create();
            return remote.findAbilitysJobNotHoldXml(jobId, abilityTypeId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }

    }

    /**
     * Reaches findAbilitysByJobXml, a remote method distinct from findAbilitysJobNotHoldXml, with
     * the same single jobId.
     */
    public String findAbilitysByJobXml(int jobId) throws OAASException {
        try {
            remote = home.create();
            return remote.findAbilitysByJobXml(jobId);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }
    }


    /**
     * areaId is a boxed Long, so a caller can pass null; nothing here checks it, and how the
     * remote handles null is up to the remote.
     */
    public String findRolesJobNotHoldInAreaXmlnew(int jobId,int staffId,int orgId,Long areaId,boolean showStatus) throws OAASException {
        try {
            remote = home.create();
            return remote.findRolesJobNotHoldInAreaXmlnew(jobId, staffId,orgId,areaId,showStatus);
        } catch (OAASException e) {
            log.error(e);
            throw e;
        } catch (RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {
            remote = null;
        }

    }

   /**
    * In this in-area group the digit counts the arguments other than areaId, so Job1 sends jobId
    * plus areaId, two values in all, and Job5 sends six.
    */
   public String findRolesJob1NotHoldInAreaXml(int jobId, Long areaId) throws OAASException {
       try {
           remote = home.create();
           return remote.findRolesJobNotHoldInAreaXml(jobId,areaId);
       } catch (OAASException e) {
           log.error(e);
           throw e;
       } catch (RemoteException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } catch (CreateException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } finally {
           remote = null;
       }
   }

   /**
    * Sends jobId, staffId and areaId to the three-argument remote overload.
    */
   public String findRolesJob2NotHoldInAreaXml(int jobId, int staffId, Long areaId) throws OAASException {
       try {
           remote = home.create();
           return remote.findRolesJobNotHoldInAreaXml(jobId,staffId,areaId );
       } catch (OAASException e) {
           log.error(e);
           throw e;
       } catch (RemoteException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } catch (CreateException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } finally {
           remote = null;
       }

   }


   /**
    * Starts with privId rather than jobId; areaId comes just before the flag.
    */
   public String findRolesJob3NotHoldInAreaXml(int privId, int staffId, Long areaId, boolean showStatus) throws OAASException {
       try {
           remote = home.create();
           return remote.findRolesJobNotHoldInAreaXml(privId,staffId,areaId, showStatus );
       } catch (OAASException e) {
           log.error(e);
           throw e;
       } catch (RemoteException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } catch (CreateException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } finally {
           remote = null;
       }

   }


   /**
    * Five values: privId, jobId, staffId, areaId, showStatus.
    */
   public String findRolesJob4NotHoldInAreaXml(int privId, int jobId, int  staffId,Long areaId,boolean showStatus) throws OAASException {
       try {
           remote = home.create();
           return remote.findRolesJobNotHoldInAreaXml(privId,jobId,staffId,areaId,showStatus );
       } catch (OAASException e) {
           log.error(e);
           throw e;
       } catch (RemoteException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } catch (CreateException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } finally {
           remote = null;
       }

   }

   /**
    * Six values in the order privId, jobId, areaType, staffId, areaId, showStatus; because
    * adjacent int parameters can be swapped without a compile error, keep this order exactly when
    * editing.
    */
   public String findRolesJob5NotHoldInAreaXml(int privId, int jobId, int areaType, int  staffId,Long areaId,boolean showStatus) throws OAASException {
       try {
           remote = home.create();
           return remote.findRolesJobNotHoldInAreaXml(privId,jobId,areaType,staffId,areaId,showStatus );
       } catch (OAASException e) {
           log.error(e);
           throw e;
       } catch (RemoteException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } catch (CreateException e) {
           log.error(e);
           OAASError error = new OAASError("oaas-0013");
           throw new OAASException(error, e);
       } finally {
           remote = null;
       }

   }


}
