/*
 * Gives web-tier callers plain method calls onto a remote staff session bean, so they deal only
 * with OAASException. The constructor looks up the bean's home interface once through JNDI. Each
 * business method then creates a fresh remote stub with home.create(), forwards its arguments
 * unchanged, returns the bean's result unchanged, and clears the stub in a finally block. The
 * remote field is the only state a call touches, and it holds a stub only while that call runs.
 * Stub-creation and transport failures become OAASException with code oaas-0013, while
 * OAASException thrown by the bean passes through after logging; no method here validates or
 * transforms data.
 */
package com.zalvelor.uos.oaas.service.staffmanager;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerHome;
import com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote;
import com.zalvelor.uos.oaas.vo.ConstructAbility;
import com.zalvelor.uos.oaas.vo.Nation;
import com.zalvelor.uos.oaas.vo.ServGrade;
import com.zalvelor.uos.oaas.vo.Staff;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * An instance must be constructed before any business call, because the constructor is where the
 * home lookup happens; after that one instance can serve any number of calls, each with its own
 * stub.
 */
public class StaffManager {

    /**
     * Shared by every instance; the constructor logs failures at debug level with only the
     * message, while the business methods log at error level.
     */
    private static Logger log = Logger.getLogger(StaffManager.class);
    /**
     * JNDI name handed to EJBHelper.getEJBHome in the constructor, resolved against the context
     * that the WebJNDINames singleton supplies.
     */
    private static String JNDI_NAME = "ejb/oaas/StaffManager";

    /**
     * Set once, in the constructor; a failed lookup fails the constructor, so the methods below
     * call home.create() without checking for null.
     */
    protected StaffManagerHome home = null;
    /**
     * Assigned at the start of every business method and set back to null in that method's finally
     * block, so between calls it is null and no stub outlives the call that created it.
     */
    protected StaffManagerRemote remote = null;

    /**
     * A failed lookup surfaces here, when the object is built, rather than on the first business
     * call.
     */
    public StaffManager() throws UOSException {
        try {
            // The naming context comes from the WebJNDINames singleton, so no JNDI environment
            // settings are configured in this class.
            Context c = WebJNDINames.singleton().getInitialContext();

            // The expected home class is passed in and the result is cast to StaffManagerHome
            // inside the try, so if the cast threw ClassCastException, the generic catch below
            // would report it as oaas-0013.
            home = (StaffManagerHome) EJBHelper
                    .getEJBHome(c, JNDI_NAME,
                                StaffManagerHome.class);

        } catch (UOSException e) {
            // Only the message text is logged, not the stack trace, and only at debug level, so it
            // shows up only when debug logging is enabled for this class.
            log.debug("Error:" + e.getMessage());
            // UOSException from the lookup is rethrown unchanged, so its own error code reaches
            // the caller instead of oaas-0013.
            throw e;
        }

        catch (javax.naming.NamingException e) {
            // Naming failures are logged at debug level and rethrown as oaas-0013.
            log.debug("Error:" + e.getMessage());
            // The original exception is kept as the cause, so the code is fixed at oaas-0013 but
            // the underlying failure is still reachable from the wrapper.
            throw new OAASException(new OAASError("oaas-0013"), e);
        } catch (Exception e) {
            // Any other exception is reported the same way.
            log.debug("Error:" + e.getMessage());
            // This catch also takes unchecked exceptions raised in the try, such as a
            // NullPointerException or ClassCastException, not only checked ones.
            throw new OAASException(new OAASError("oaas-0013"), e);
        }

    }

    /**
     * Returns whatever Staff the bean's create returns. value, orgId, postId and hostCode are
     * forwarded with no checks here, so a null value reaches the bean as null.
     */
    public Staff create(Staff value, int orgId, int postId,
                        String hostCode) throws
            OAASException {
        // Every path that reaches the return below has overwritten this with the bean's result,
        // because each catch ends by throwing.
        Staff staff = null;
        try {
            // A new stub is created for every call rather than cached. This step can throw
            // CreateException, which is handled below the same way as a transport failure.
            remote = home.create();
            staff = remote.create(value, orgId, postId, hostCode);
        } catch (OAASException ex) {
            // The exception object is passed as log4j's message, so its string form is written but
            // not its stack trace; it is then rethrown unchanged, keeping the bean's own error
            // code.
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            // A RemoteException means the call failed in transport or on the remote side; it gets
            // the same oaas-0013 code that the constructor uses for lookup failures.
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            // Stub-creation failures and remote-call failures therefore share oaas-0013, and the
            // attached cause is the only way to tell them apart.
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            // The finally block runs on success and on every exception, including unchecked ones
            // that no catch here handles, so the field is cleared whichever way the call ends.
            remote = null;
        }
        return staff;
    }

    /**
     * Nothing is returned, so the only sign of success is that no exception is thrown; newStaff,
     * priviOrgId and roleCode go to the bean as given.
     */
    public void update(Staff newStaff, int priviOrgId, String roleCode) throws
            OAASException {
        try {
            remote = home.create();
            remote.update(newStaff, priviOrgId, roleCode);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    public boolean isChangedPwd(String password, String oldPassword) throws
            OAASException {
        try {
            remote = home.create();
            // The bean's answer is returned from inside the try. The finally block still runs
            // before the value reaches the caller, so the field is cleared in this form too.
            return remote.isChangedPwd(password, oldPassword);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * The password string and the Long id are handed to the bean exactly as received; this class
     * applies no check or transformation to either, and a null id is forwarded as null.
     */
    public void updatePassWord(String password, Long id) throws
            OAASException {
        try {
            remote = home.create();
            remote.updatePassWord(password, id);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * Both arrays are forwarded as separate arguments. This class does not compare their lengths
     * or check them for null, so any rule linking ids to codes is left to the bean.
     */
    public void updateJobs(int id, String[] ids, String[] codes) throws
            OAASException {
        try {
            remote = home.create();
            remote.updateJobs(id, ids, codes);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * Three arrays and relation_id are forwarded in the order given. Nothing here checks that
     * oldJobId and newJobId line up with id, so a mismatch surfaces only if the bean rejects it.
     */
    public void updateStaffsJob(String[] id, int relation_id, String[] oldJobId,
                                String[] newJobId) throws OAASException {
        try {
            remote = home.create();
            remote.updateStaffsJob(id, relation_id, oldJobId, newJobId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * An empty ids array is forwarded like any other; whether that clears or keeps existing
     * entries is decided by the bean.
     */
    public void updateHosts(int id, String[] ids) throws
            OAASException {
        try {
            remote = home.create();
            remote.updateHosts(id, ids);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * Takes only the id, with no operator or log text; deleteWithLog at the end of the class also
     * passes an operator id and log detail to the bean.
     */
    public void delete(int id) throws OAASException {
        try {
            remote = home.create();
            remote.delete(id);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * Returns the bean's result unchanged. Whether an unknown id yields null or an OAASException
     * is decided by the bean, and either one reaches the caller as is.
     */
    public Staff findByKey(int id) throws OAASException {
        Staff staff = null;
        try {
            remote = home.create();
            staff = remote.findByKey(id);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staff;
    }

    /**
     * userName is not trimmed or case-normalised here, so the match rules are entirely the bean's.
     */
    public Staff findByUserName(String userName) throws OAASException {
        Staff staff = null;
        try {
            remote = home.create();
            staff = remote.findByUserName(userName);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staff;
    }

    /**
     * The Long array may hold null elements; it is forwarded as is, and the bean determines how
     * the returned array relates to ids in order and length.
     */
    public Staff[] findStaffsByIdArray(Long[] ids) throws
            OAASException {
        Staff[] staffs = null;
        try {
            remote = home.create();
            staffs = remote.findStaffsByIdArray(ids);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staffs;
    }

    /**
     * The array comes back exactly as the bean gives it, so callers must handle both null and an
     * empty array; this class never replaces null with an empty array.
     */
    public Staff[] findStaffsByJob(int jobId) throws OAASException {
        Staff[] staffs = null;
        try {
            remote = home.create();
            staffs = remote.findStaffsByJob(jobId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staffs;
    }

    /**
     * roleCode is forwarded verbatim; a null or unknown code is interpreted by the bean, not here.
     */
    public Staff[] findByPriv(String roleCode) throws OAASException {
        Staff[] staffs = null;
        try {
            remote = home.create();
            staffs = remote.findByPriv(roleCode);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staffs;
    }

    /**
     * Same pass-through as the other organisation lookups; the three org queries differ only in
     * which bean method they call.
     */
    public Staff[] findAllByOrg(int orgId) throws OAASException {
        Staff[] staffs = null;
        try {
            remote = home.create();
            staffs = remote.findAllByOrg(orgId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staffs;
    }

    /**
     * orgId and planPost are forwarded in that order to the bean's findByOrgAndPost.
     */
    public Staff[] findByOrgAndPost(int orgId, int planPost) throws
            OAASException {
        Staff[] staffs = null;
        try {
            remote = home.create();
            staffs = remote.findByOrgAndPost(orgId, planPost);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staffs;
    }

    /**
     * Delegates to a separate bean method from findAllByOrg and findDistinctStaffsByOrg, so their
     * results can differ for the same orgId.
     */
    public Staff[] findDirectStaffsByOrg(int orgId) throws
            OAASException {
        Staff[] staffs = null;
        try {
            remote = home.create();
            staffs = remote.findDirectStaffsByOrg(orgId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staffs;
    }

    /**
     * Unlike the other lookups this returns String values rather than Staff objects, and takes an
     * array of org ids rather than a single int.
     */
    public String[] findStaffsByOrg(Long[] orgIds) throws OAASException {
        String[] staffs = null;
        try {
            remote = home.create();
            staffs = remote.findStaffsByOrg(orgIds);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staffs;
    }

    /**
     * Any removal of duplicates is done by the bean; this method only forwards orgId and returns
     * the array.
     */
    public Staff[] findDistinctStaffsByOrg(int orgId) throws
            OAASException {
        Staff[] staffs = null;
        try {
            remote = home.create();
            staffs = remote.findDistinctStaffsByOrg(orgId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staffs;
    }

    public boolean isExistUserName(String userName, int id) throws
            OAASException {
        // Starts false but is always replaced by the bean's answer on the normal path, since every
        // failure throws instead of returning.
        boolean isExist = false;
        try {
            remote = home.create();
            isExist = remote.isExistUserName(userName, id);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return isExist;
    }

    /**
     * certNo is forwarded without normalisation; the bean's comparison rules decide whether two
     * numbers count as the same.
     */
    public boolean isExistCertNo(String certNo) throws
            OAASException {
        boolean isExist = false;
        try {
            remote = home.create();
            isExist = remote.isExistCertNo(certNo);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return isExist;
    }

    public boolean isInOrg(int staffId, int orgId) throws
            OAASException {
        boolean isNot = false;
        try {
            remote = home.create();
            // The bean's boolean is passed through unchanged; no negation or other adjustment is
            // applied here.
            isNot = remote.isInOrg(staffId, orgId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return isNot;
    }

    /**
     * staffId and code are forwarded as given, and the bean's answer is returned as is.
     */
    public boolean hasPriv(int staffId, String code) throws
            OAASException {
        boolean has = false;
        try {
            remote = home.create();
            has = remote.hasPriv(staffId, code);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return has;
    }

    /**
     * jobId is an int array and flag a String array; neither is checked against the other here
     * before the bean receives them.
     */
    public void assignJobs(int staffId, int[] jobId, String[] flag) throws
            OAASException {
        try {
            remote = home.create();
            remote.assignJobs(staffId, jobId, flag);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    public int findJobCount(int staffId) throws OAASException {
        // Starts at -1, but every path that returns has replaced it with the bean's count, so
        // callers never see -1 from this class itself.
        int count = -1;
        try {
            remote = home.create();
            count = remote.findJobCount(staffId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return count;
    }

    /**
     * Arguments go in staffId-then-jobId order.
     */
    public void removeJob(int staffId, int jobId) throws OAASException {
        try {
            remote = home.create();
            remote.removeJob(staffId, jobId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * orgId comes first here, the opposite of removeJob's staffId-first order; both are forwarded
     * exactly in the order given.
     */
    public void removeHost(int orgId, int staffId) throws OAASException {
        try {
            remote = home.create();
            remote.removeHost(orgId, staffId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * Forwards the pair in the order given; whether creating an existing pair again is rejected is
     * up to the bean.
     */
    public void createFellow(int staffId, int fellowId) throws OAASException {
        try {
            remote = home.create();
            remote.createFellow(staffId, fellowId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * Same argument order as createFellow; the bean decides what happens if the pair does not
     * exist.
     */
    public void deleteFellow(int staffId, int fellowId) throws OAASException {
        try {
            remote = home.create();
            remote.deleteFellow(staffId, fellowId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
    }

    /**
     * Seven criteria are forwarded positionally, with OrgCode in the fifth slot. How null strings
     * or particular int values are treated as filters is decided by the bean.
     */
    public Staff[] queryDirectStaffs(String certNo, String name,
                                     String userName, String roleCode,
                                     int OrgCode, int postId, int state) throws
            OAASException {
        Staff[] staffs = null;
        try {
            remote = home.create();
            staffs = remote.queryDirectStaffs(certNo, name, userName, roleCode,
                                              OrgCode, postId, state);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staffs;
    }

    /**
     * Returns the bean's string unchanged on success; a failure never falls back to the initial
     * value, because every catch throws.
     */
    public String findOrgPathCodeByStaffId(Long staffId) throws
            OAASException {
        String code = "";
        try {
            remote = home.create();
            code = remote.findOrgPathCodeByStaffId(staffId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return code;
    }

    /**
     * Takes no arguments, yet still creates a fresh stub each time; results are not cached here,
     * so every call reaches the bean.
     */
    public ServGrade[] findServeGrade() throws
            OAASException {
        ServGrade[] gradeVos = null;
        try {
            remote = home.create();
            gradeVos = remote.findServeGrade();
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return gradeVos;
    }

    /**
     * Same no-argument, no-caching pattern as findServeGrade, returning the bean's
     * ConstructAbility array unchanged.
     */
    public ConstructAbility[] findConstructAbility() throws
            OAASException {
        ConstructAbility[] abilityVos = null;
        try {
            remote = home.create();
            abilityVos = remote.findConstructAbility();
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return abilityVos;
    }

    /**
     * Same no-argument, no-caching pattern, returning the bean's Nation array unchanged.
     */
    public Nation[] findNationData() throws
            OAASException {
        Nation[] nationVos = null;
        try {
            remote = home.create();
            nationVos = remote.findNationData();
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return nationVos;
    }

    public int findDefaultJobCount(int staffId) throws OAASException {
        // Starts at 0 rather than the -1 used in findJobCount, but it too is always overwritten
        // before any return.
        int count = 0;
        try {
            remote = home.create();
            count = remote.findDefaultJobCount(staffId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return count;
    }

    /**
     * The second argument is a String named orgId and is forwarded as given alongside the
     * password; the bean's answer is returned as is.
     */
    public boolean isHisPwd(String password, String orgId) throws
            OAASException {
        boolean has = false;
        try {
            remote = home.create();
            has = remote.isHisPwd(password, orgId);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return has;
    }

	/**
	 * Same flow as create, with oprId and logDetail passed as two further arguments to the bean's
	 * createWithLog; the returned Staff is the bean's.
	 */
	public Staff createWithLog(Staff value, int orgId, int postId, String hostCode, Long oprId, String logDetail)
			throws OAASException {
        Staff staff = null;
        try {
            remote = home.create();
            staff = remote.createWithLog(value, orgId, postId, hostCode, oprId, logDetail);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
        return staff;
	}

	/**
	 * Its parameters differ from update's: it passes orgId and hostCode rather than priviOrgId and
	 * roleCode, plus the operator id and log text.
	 */
	public void updateWithLog(Staff newStaff, int orgId, String hostCode, Long oprId, String logDetail)
			throws OAASException {
        try {
            remote = home.create();
            remote.updateWithLog(newStaff, orgId, hostCode, oprId, logDetail);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
	}

	/**
	 * operatorId is a Long and may be null; it is forwarded with logDetail, and nothing in this
	 * class checks either.
	 */
	public void deleteWithLog(int id, Long operatorId, String logDetail) throws OAASException {
        try {
            remote = home.create();
            remote.deleteWithLog(id, operatorId, logDetail);
        } catch (OAASException ex) {
            log.error(ex);
            throw ex;
        } catch (java.rmi.RemoteException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } catch (javax.ejb.CreateException e) {
            log.error(e);
            OAASError error = new OAASError("oaas-0013");
            throw new OAASException(error, e);
        } finally {

            remote = null;
        }
	}
}
