/*
 * Receives incoming IIOP requests for the staff manager remote bean and turns each one into a
 * direct Java call on the object held in target. _invoke picks a private handler by operation
 * name. Each handler reads its arguments from the request stream in declaration order, calls the
 * matching method on target, and returns a reply stream: either a normal reply holding the
 * marshalled result, or an exception reply holding a repository ID followed by the exception
 * value. Failures that no handler turns into a reply leave _invoke as CORBA system exceptions.
 * setTarget must have been called before requests arrive, and the Class objects used for value
 * marshalling are looked up on first use and kept in static fields shared by all instances.
 */
package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Extends ObjectImpl so each instance can act as a CORBA object with its own delegate. Implements
 * Tie so the RMI-IIOP runtime can hand requests to _invoke and manage the servant through
 * setTarget, orb and deactivate.
 */
public class _EJSRemoteStatelessStaffManager_d0c798c5_Tie extends ObjectImpl implements Tie 
{
    /**
     * The servant every business handler forwards to, and the object cast to EJSWrapper for the
     * standard EJBObject operations. It stays null until setTarget runs, so a request dispatched
     * before then fails with a NullPointerException inside its handler, which _invoke reports as
     * UnknownException.
     */
    private EJSRemoteStatelessStaffManager_d0c798c5 target = null;
    /**
     * Copy of the ORB from the current delegate. Only _set_delegate writes it, and deactivate
     * reads it to decide whether there is anything to disconnect; orb() does not use it.
     */
    private ORB orb = null;

    /**
     * Repository IDs in the RMI:class-name:hash form, returned by _ids. The business interface
     * comes first, followed by EJBObject and the two container interfaces, so a client narrowing
     * this reference to any of those types finds a matching ID.
     */
    private static final String _type_ids[] =
    {
        "RMI:com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    /* begin _ejb_std_wrappers */

    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream  in,
                                      ResponseHandler rh)
        throws Throwable
    {
        // Call getEJBHome()
        EJBHome result = ((EJSWrapper)target).getEJBHome();
        // createReply opens the normal, non-exception reply. The result has to be written into
        // this stream and the stream returned, because the ORB sends whatever _invoke hands back.
        OutputStream out = rh.createReply();
        // The home is itself a remote object, so it is written as an object reference through
        // writeRemoteObject rather than serialized as a value.
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * Serves the EJBObject getHandle call, which RMI-IIOP exposes as a read of the handle
     * attribute. It takes no arguments, so the input stream is never read.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream  in,
                                     ResponseHandler rh)
        throws Throwable
    {
        // Call getHandle()
        Handle result = ((EJSWrapper)target).getHandle();
        OutputStream out = rh.createReply();
        // A Handle is written through writeAbstractObject, which sends it either as an object
        // reference or as a value depending on the runtime object passed in.
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * Serves the EJBObject getPrimaryKey call as a read of the primaryKey attribute. Whatever the
     * wrapper returns or throws decides the reply, and a throw leaves through _invoke's catch
     * clauses.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream  in,
                                         ResponseHandler rh)
        throws Throwable
    {
        // Call getPrimaryKey()
        Object result = ((EJSWrapper)target).getPrimaryKey();
        OutputStream out = rh.createReply();
        // The key's static type here is only Object, so it is sent as a CORBA any, which carries
        // its own type code alongside the value and lets the receiver rebuild it without knowing
        // the type in advance.
        Util.writeAny(out, result);
        return out;
    }

    /* end _ejb_std_wrappers */

    /* begin ids */

    public String[] _ids()
    {
        // Hands out the shared static array itself rather than a copy, so every instance reports
        // the same four IDs in the same order, with the business interface first.
        return _type_ids;
    }

    /* end ids */

    /* begin invoke */

    public OutputStream _invoke(String method,
                                org.omg.CORBA.portable.InputStream _in,
                                ResponseHandler reh)
        throws SystemException
    {
        // All of the dispatch runs inside this try so that the two catch clauses below decide how
        // a failure leaves _invoke: CORBA system exceptions pass through unchanged and anything
        // else is wrapped.
        try
        {
            // Narrowed to the CORBA 2.3 stream because the handlers call read_value and
            // read_Object with a Class argument, which only this subtype offers. A stream of any
            // other type fails this cast with ClassCastException, which the Throwable catch turns
            // into UnknownException.
            InputStream in = (InputStream)_in;
            // Switching on the String hash selects the one candidate case without comparing every
            // name. Each case constant is meant to equal the hashCode of the name that case tests
            // with equals. The equals test keeps a different name that happens to share the hash
            // from reaching the wrong handler.
            switch (method.hashCode())
            {
                // Every case follows one pattern: on an exact, case-sensitive name match it
                // returns the handler's reply stream at once. If the hash matches but the name
                // differs, break leaves the switch and the request ends in the BAD_OPERATION
                // below. So a request named "AssignJobs" never reaches assignJobs, even if its
                // hash landed on this case.
                case 1025229285:
                {
                    if (method.equals("assignJobs"))
                    {
                        return assignJobs(in, reh);
                    }
                    break;
                }

                // Attribute reads arrive with a _get_ prefix, so the EJBObject handle getter is
                // matched under this name and not as getHandle.
                case 1944413392:
                {
                    if (method.equals("_get_handle"))
                    {
                        return _get_handle(in, reh);
                    }
                    break;
                }

                // Operation names are matched one to one against handler names; the remote
                // interface has no overloads here, so one name never stands for two signatures.
                case -1335458389:
                {
                    if (method.equals("delete"))
                    {
                        return delete(in, reh);
                    }
                    break;
                }

                case 1380938538:
                {
                    if (method.equals("findByJobXml"))
                    {
                        return findByJobXml(in, reh);
                    }
                    break;
                }

                // The EJBObject home getter, matched under its _get_ attribute name like
                // _get_handle and _get_primaryKey.
                case -1550521068:
                {
                    if (method.equals("_get_EJBHome"))
                    {
                        return _get_EJBHome(in, reh);
                    }
                    break;
                }

                case 1060159923:
                {
                    if (method.equals("queryDirectStaffsXml"))
                    {
                        return queryDirectStaffsXml(in, reh);
                    }
                    break;
                }

                case -140830827:
                {
                    if (method.equals("updateWithLog"))
                    {
                        return updateWithLog(in, reh);
                    }
                    break;
                }

                case 1409009089:
                {
                    if (method.equals("findStaffsByOrg"))
                    {
                        return findStaffsByOrg(in, reh);
                    }
                    break;
                }

                case 508526864:
                {
                    if (method.equals("findStaffsByAbilityXml"))
                    {
                        return findStaffsByAbilityXml(in, reh);
                    }
                    break;
                }

                case 1292100870:
                {
                    if (method.equals("findByUserName"))
                    {
                        return findByUserName(in, reh);
                    }
                    break;
                }

                case 1917991621:
                {
                    if (method.equals("findAllByOrg"))
                    {
                        return findAllByOrg(in, reh);
                    }
                    break;
                }

                case 403433901:
                {
                    if (method.equals("findByJob"))
                    {
                        return findByJob(in, reh);
                    }
                    break;
                }

                case -164025965:
                {
                    if (method.equals("findFellowByStaffIdXml"))
                    {
                        return findFellowByStaffIdXml(in, reh);
                    }
                    break;
                }

                case -1007623892:
                {
                    if (method.equals("findConstructAbility"))
                    {
                        return findConstructAbility(in, reh);
                    }
                    break;
                }

                case -812709516:
                {
                    if (method.equals("findByOrgAndPostXml"))
                    {
                        return findByOrgAndPostXml(in, reh);
                    }
                    break;
                }

                case -1808576572:
                {
                    if (method.equals("queryDirectStaffs"))
                    {
                        return queryDirectStaffs(in, reh);
                    }
                    break;
                }

                case 1409004186:
                {
                    if (method.equals("findStaffsByJob"))
                    {
                        return findStaffsByJob(in, reh);
                    }
                    break;
                }

                case -378268993:
                {
                    if (method.equals("findByPriv"))
                    {
                        return findByPriv(in, reh);
                    }
                    break;
                }

                case 1907579497:
                {
                    if (method.equals("findStaffJobByStaffIdXml"))
                    {
                        return findStaffJobByStaffIdXml(in, reh);
                    }
                    break;
                }

                case 1778765403:
                {
                    if (method.equals("findStaffsByIdArray"))
                    {
                        return findStaffsByIdArray(in, reh);
                    }
                    break;
                }

                case 2051041417:
                {
                    if (method.equals("findOrgJobStaffXml"))
                    {
                        return findOrgJobStaffXml(in, reh);
                    }
                    break;
                }

                case -548238313:
                {
                    if (method.equals("findSubOrgJobStaffXml"))
                    {
                        return findSubOrgJobStaffXml(in, reh);
                    }
                    break;
                }

                case 625381203:
                {
                    if (method.equals("queryStaffNoJobXml"))
                    {
                        return queryStaffNoJobXml(in, reh);
                    }
                    break;
                }

                case 1589556440:
                {
                    if (method.equals("findDirectStaffsByOrg"))
                    {
                        return findDirectStaffsByOrg(in, reh);
                    }
                    break;
                }

                // Operation names are matched exactly, so the business method create here and the
                // wrapper's standard operations such as remove and isIdentical share one flat
                // namespace and must not collide.
                case -1352294148:
                {
                    if (method.equals("create"))
                    {
                        return create(in, reh);
                    }
                    break;
                }

                case 1847883306:
                {
                    if (method.equals("findNationData"))
                    {
                        return findNationData(in, reh);
                    }
                    break;
                }

                case 768630219:
                {
                    if (method.equals("queryAllStaffsXml"))
                    {
                        return queryAllStaffsXml(in, reh);
                    }
                    break;
                }

                case 1289755574:
                {
                    if (method.equals("findServeGradeXml"))
                    {
                        return findServeGradeXml(in, reh);
                    }
                    break;
                }

                case -1279363487:
                {
                    if (method.equals("updateStaffsJob"))
                    {
                        return updateStaffsJob(in, reh);
                    }
                    break;
                }

                case 942694500:
                {
                    if (method.equals("queryAllFellowsXml"))
                    {
                        return queryAllFellowsXml(in, reh);
                    }
                    break;
                }

                case 831223226:
                {
                    if (method.equals("findDefaultJobCount"))
                    {
                        return findDefaultJobCount(in, reh);
                    }
                    break;
                }

                case -296223553:
                {
                    if (method.equals("updateJobs"))
                    {
                        return updateJobs(in, reh);
                    }
                    break;
                }

                case -1494670293:
                {
                    if (method.equals("findJobCount"))
                    {
                        return findJobCount(in, reh);
                    }
                    break;
                }

                case 1885463815:
                {
                    if (method.equals("findOrgPathCodeByStaffId"))
                    {
                        return findOrgPathCodeByStaffId(in, reh);
                    }
                    break;
                }

                case 696831081:
                {
                    if (method.equals("hasPriv"))
                    {
                        return hasPriv(in, reh);
                    }
                    break;
                }

                case 524662748:
                {
                    if (method.equals("findStaffsNoThisJobByOrgXml"))
                    {
                        return findStaffsNoThisJobByOrgXml(in, reh);
                    }
                    break;
                }

                case -683591342:
                {
                    if (method.equals("isExistCertNo"))
                    {
                        return isExistCertNo(in, reh);
                    }
                    break;
                }

                case -1146251726:
                {
                    if (method.equals("deleteFellow"))
                    {
                        return deleteFellow(in, reh);
                    }
                    break;
                }

                case 1150347379:
                {
                    if (method.equals("deleteWithLog"))
                    {
                        return deleteWithLog(in, reh);
                    }
                    break;
                }

                case 670645251:
                {
                    if (method.equals("isExistUserName"))
                    {
                        return isExistUserName(in, reh);
                    }
                    break;
                }

                case -838846263:
                {
                    if (method.equals("update"))
                    {
                        return update(in, reh);
                    }
                    break;
                }

                case 1764750972:
                {
                    if (method.equals("queryDirectStaffsDupXml"))
                    {
                        return queryDirectStaffsDupXml(in, reh);
                    }
                    break;
                }

                case 1252393388:
                {
                    if (method.equals("findStaffsByHostXml"))
                    {
                        return findStaffsByHostXml(in, reh);
                    }
                    break;
                }

                case 1264232017:
                {
                    if (method.equals("findSubOrgJobStaffByJobXml"))
                    {
                        return findSubOrgJobStaffByJobXml(in, reh);
                    }
                    break;
                }

                case -594826110:
                {
                    if (method.equals("updateHosts"))
                    {
                        return updateHosts(in, reh);
                    }
                    break;
                }

                case -1274345565:
                {
                    if (method.equals("findByOrgAndPost"))
                    {
                        return findByOrgAndPost(in, reh);
                    }
                    break;
                }

                case 403434575:
                {
                    if (method.equals("findByKey"))
                    {
                        return findByKey(in, reh);
                    }
                    break;
                }

                case 2086204068:
                {
                    if (method.equals("updatePassWord"))
                    {
                        return updatePassWord(in, reh);
                    }
                    break;
                }

                case -543025131:
                {
                    if (method.equals("isHisPwd"))
                    {
                        return isHisPwd(in, reh);
                    }
                    break;
                }

                case 1533596197:
                {
                    if (method.equals("findDistinctStaffsByOrg"))
                    {
                        return findDistinctStaffsByOrg(in, reh);
                    }
                    break;
                }

                // The third of the _get_ attribute operations. It goes to the EJSWrapper method
                // rather than to a business method.
                case -1011244123:
                {
                    if (method.equals("_get_primaryKey"))
                    {
                        return _get_primaryKey(in, reh);
                    }
                    break;
                }

                // isIdentical and remove further down belong to EJBObject rather than the business
                // interface. Their handlers call the wrapper directly and do not map
                // OAASException.
                case 1264756395:
                {
                    if (method.equals("isIdentical"))
                    {
                        return isIdentical(in, reh);
                    }
                    break;
                }

                case 2061731957:
                {
                    if (method.equals("isInOrg"))
                    {
                        return isInOrg(in, reh);
                    }
                    break;
                }

                case 1366486177:
                {
                    if (method.equals("findServeGrade"))
                    {
                        return findServeGrade(in, reh);
                    }
                    break;
                }

                case 1390180732:
                {
                    if (method.equals("queryDirectFellowsXml"))
                    {
                        return queryDirectFellowsXml(in, reh);
                    }
                    break;
                }

                // The EJBObject remove operation, which takes no arguments. Its handler maps
                // RemoveException instead of OAASException.
                case -934610812:
                {
                    if (method.equals("remove"))
                    {
                        return remove(in, reh);
                    }
                    break;
                }

                case 1098219596:
                {
                    if (method.equals("removeHost"))
                    {
                        return removeHost(in, reh);
                    }
                    break;
                }

                case -693329918:
                {
                    if (method.equals("createWithLog"))
                    {
                        return createWithLog(in, reh);
                    }
                    break;
                }

                case 1282354329:
                {
                    if (method.equals("removeJob"))
                    {
                        return removeJob(in, reh);
                    }
                    break;
                }

                case 1149579459:
                {
                    if (method.equals("createFellow"))
                    {
                        return createFellow(in, reh);
                    }
                    break;
                }

                case -596846773:
                {
                    if (method.equals("findConstructAbilityXml"))
                    {
                        return findConstructAbilityXml(in, reh);
                    }
                    break;
                }

                case 39807155:
                {
                    if (method.equals("isChangedPwd"))
                    {
                        return isChangedPwd(in, reh);
                    }
                    break;
                }

            }
            // Reached when no case matched, or a hash matched but the name did not. BAD_OPERATION
            // is itself a SystemException, so the first catch clause rethrows it unchanged and the
            // ORB reports it to the client.
            throw new BAD_OPERATION();
        }
        catch(SystemException ex)
        {
            // System exceptions go back to the client exactly as they were raised, whether they
            // came from the dispatch above, from the ORB streams while arguments were read, or
            // from the target.
            throw ex;
        }
        catch(Throwable ex)
        {
            // Everything else that escaped a handler is wrapped in UnknownException, a
            // SystemException that carries the original Throwable for the ORB to report. That
            // covers runtime exceptions from the bean, NoClassDefFoundError from classForName and
            // the ClassCastException from the cast above. Application exceptions a handler catches
            // never reach this point, because they are already in an exception reply.
            throw new UnknownException(ex);
        }
    }

    /* end invoke */

    /* begin delegates */

    public void _set_delegate(Delegate delegate)
    {
        // The delegate is stored in ObjectImpl first because _orb, called below, reads it from
        // there. After that the orb field mirrors the delegate: it holds the delegate's ORB when
        // one is given and is cleared when the argument is null.
        super._set_delegate(delegate);
        // Passing null is how deactivate detaches the object. It leaves orb null, so a second
        // deactivate call finds nothing to do.
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /* end delegates */

    /* begin thisObject */

    public org.omg.CORBA.Object thisObject()
    {
        // The tie extends ObjectImpl and so is itself the CORBA object; the RMI-IIOP runtime gets
        // this same instance back rather than a separate reference.
        return this;
    }

    /* end thisObject */

    /* begin deactivate */

    public void deactivate() 
    {
        // Acts only while a delegate is installed. A tie that was never connected, or was already
        // deactivated, is left untouched and no exception is raised.
        if (orb != null)
        {
            // Disconnects from the cached ORB first. The next line then clears the delegate, which
            // goes through _set_delegate and so also resets the orb field to null.
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /* end deactivate */

    /* begin orb */

    public ORB orb() 
    {
        // Reads the ORB from the live delegate rather than the cached field. With no delegate set,
        // ObjectImpl raises BAD_OPERATION instead of returning null.
        return _orb();
    }

    /* end orb */

    /* begin orb_setter */

    public void orb(ORB orb) 
    {
        // Connects this object to the given ORB, which is dereferenced directly, so a null
        // argument throws NullPointerException. The orb field is not written here; only
        // _set_delegate assigns it.
        orb.connect(this);
    }

    /* end orb_setter */

    private Serializable castArray(Object Obj)
    {
        // Every array result goes through here so that the write_value(Serializable, Class)
        // overload is chosen rather than the one without a class. Java arrays are Serializable, so
        // the cast holds for all the array types the handlers return, and a null array passes
        // through as null.
        return (Serializable) Obj;
    }

    /* begin getTarget */

    public Remote getTarget() 
    {
        // Return our target
        return target;
    }

    /* end getTarget */

    /* begin setTarget */

    public void setTarget(Remote target) 
    {
        // The cast pins target to this bean's wrapper class. Passing any other Remote throws
        // ClassCastException and leaves the previous target in place, because the assignment never
        // happens. Passing null clears target, and later requests then fail inside their handlers.
        this.target = (EJSRemoteStatelessStaffManager_d0c798c5) target;
    }

    /* end setTarget */

    /* begin invoke_methods */

    private OutputStream assignJobs( InputStream in,
                                     ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // The int[] travels as a value read with read_value, not as a bare IDL sequence. The Class
        // argument comes from the intArrayClass cache, which is filled on the first use with the
        // JVM descriptor "[I" for int[] and reused afterwards.
        int[] arg1_jobIds = (int[])in.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = classForName("[I")));
        // Same approach for String[], using the array descriptor for java.lang.String. The three
        // reads must run in this order because the stream has no field tags: each read consumes
        // the next bytes, so reordering them would misalign everything after.
        String[] arg2_assigners = (String[])in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Call target method
        try
        {
            // The target returns nothing, so on success the handler only needs an empty normal
            // reply. An OAASException turns into the exception reply below, and any other
            // throwable goes up to _invoke.
            target.assignJobs(arg0_staffId, arg1_jobIds, arg2_assigners);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            // The repository ID goes ahead of the exception value so the receiving side can tell
            // which exception class to unmarshal. Every handler that catches OAASException writes
            // this same ID.
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            // createExceptionReply marks the reply as a user exception rather than a normal
            // result. The cast to the 2.3 stream is needed so that write_value can take a Class.
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            // The ID string has to be written first and the value second; this is the layout of a
            // user exception reply, and swapping the two lines would break decoding on the client.
            out.write_string(exId);
            // The exception object is serialized as a value of OAASException, with the class taken
            // from the shared cache.
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            // Returning here skips the normal reply entirely, so each request produces exactly one
            // reply stream.
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles create. The wire order is a Staff value, the org id, the job id and the assigner
     * string. The Staff that target returns is sent back as a Staff value.
     */
    private OutputStream create( InputStream in,
                                 ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        com.zalvelor.uos.oaas.vo.Staff arg0_staff = (com.zalvelor.uos.oaas.vo.Staff)in.read_value(staffClass != null ? staffClass : (staffClass = classForName("com.zalvelor.uos.oaas.vo.Staff")));
        // Plain ints are read with read_long, which reads a 32-bit IDL long and so fits Java int
        // exactly. They always carry a number, unlike the value-read arguments, which may be null.
        int arg1_orgId = in.read_long();
        int arg2_jobId = in.read_long();
        // Strings are read as values with read_value rather than with read_string, so a null
        // String can be received and handed to the target as null.
        String arg3_assigner = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff result;
        try
        {
            // The result variable is assigned only when the call returns normally. The catch below
            // returns early, so the marshalling after it never sees an unassigned result.
            result = target.create(arg0_staff, arg1_orgId, arg2_jobId, arg3_assigner);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The result is written with the Staff class as its declared type, so a null or a Staff
        // comes back through the same value encoding the arguments use.
        out.write_value(result, staffClass != null ? staffClass : (staffClass = classForName("com.zalvelor.uos.oaas.vo.Staff")));
        // Return result
        return out;
    }

    /**
     * Handles createFellow: two ints, org id then fellow id. No result is returned, so success
     * gives an empty reply.
     */
    private OutputStream createFellow( InputStream in,
                                       ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // The second int follows the first with nothing in between, so the caller must write the
        // org id before the fellow id.
        int arg1_fellowId = in.read_long();
        // Call target method
        try
        {
            // The call is made only after both arguments have been read. A failure while reading
            // leaves the target untouched and surfaces through _invoke.
            target.createFellow(arg0_orgId, arg1_fellowId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles createWithLog. It takes the same first four arguments as create, then a login id as
     * a boxed Long and a login name. The Staff result is marshalled the same way as in create.
     */
    private OutputStream createWithLog( InputStream in,
                                        ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        com.zalvelor.uos.oaas.vo.Staff arg0_staff = (com.zalvelor.uos.oaas.vo.Staff)in.read_value(staffClass != null ? staffClass : (staffClass = classForName("com.zalvelor.uos.oaas.vo.Staff")));
        // The org and job ids stay plain ints, as in create.
        int arg1_orgId = in.read_long();
        int arg2_jobId = in.read_long();
        // The assigner string is read exactly as in create.
        String arg3_assigner = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The login id is a boxed Long read as a value, so a null can arrive here, whereas the int
        // ids above always hold a number.
        Long arg4_loginId = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        // The stringClass cache filled by the earlier string read is reused here, so only the
        // first string read in the process looks the class up.
        String arg5_loginName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff result;
        try
        {
            // All six arguments are passed in the order they were read. The handler itself does
            // nothing with loginId or loginName beyond forwarding them.
            result = target.createWithLog(arg0_staff, arg1_orgId, arg2_jobId, arg3_assigner, arg4_loginId, arg5_loginName);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // Marshalled exactly like the result of create.
        out.write_value(result, staffClass != null ? staffClass : (staffClass = classForName("com.zalvelor.uos.oaas.vo.Staff")));
        // Return result
        return out;
    }

    /**
     * Handles delete with a single int staff id. For example, a request carrying 42 is read into
     * arg0_staffId, target.delete(42) runs, and the client gets an empty reply, or an
     * OAASException reply if the target throws.
     */
    private OutputStream delete( InputStream in,
                                 ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // Call target method
        try
        {
            // No result, so the normal path ends with an empty reply from createReply.
            target.delete(arg0_staffId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles deleteFellow with two ints, org id then fellow id, the same layout as createFellow.
     */
    private OutputStream deleteFellow( InputStream in,
                                       ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // Read second, after the org id, matching the parameter order of the target method.
        int arg1_fellowId = in.read_long();
        // Call target method
        try
        {
            // On success the reply is empty, and an OAASException becomes an exception reply as in
            // the other handlers.
            target.deleteFellow(arg0_orgId, arg1_fellowId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles deleteWithLog: an int staff id, then a boxed Long login id and a String login name,
     * both read as values and so possibly null.
     */
    private OutputStream deleteWithLog( InputStream in,
                                        ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // The boxed Long is read as a value, so the login id can arrive as null.
        Long arg1_loginId = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        // The login name is read after the id, in the target method's parameter order.
        String arg2_loginName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        try
        {
            // The nullable login values reach the target exactly as received.
            target.deleteWithLog(arg0_staffId, arg1_loginId, arg2_loginName);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles findAllByOrg with one int org id. It returns a Staff array, sent as a single value
     * of the Staff array class.
     */
    private OutputStream findAllByOrg( InputStream in,
                                       ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff[] result;
        try
        {
            // The array goes back in the order the target built it; nothing here sorts or filters
            // it.
            result = target.findAllByOrg(arg0_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // castArray selects the Serializable overload of write_value. The array class, looked up
        // once under the descriptor for an array of Staff, tells the stream how to encode the
        // elements.
        out.write_value(castArray(result), staffArrayClass != null ? staffArrayClass : (staffArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
        // Return result
        return out;
    }

    /**
     * Handles findByJob with three ints: job id, page size, page number. They are forwarded
     * unchanged, so any paging happens in the target. The result is a String array.
     */
    private OutputStream findByJob( InputStream in,
                                    ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_jobId = in.read_long();
        // The page size comes second on the wire, between the job id and the page number.
        int arg1_queryPageSize = in.read_long();
        // The page number is read last. A negative or out-of-range value is not checked here, and
        // the target decides what it means.
        int arg2_pageNo = in.read_long();
        // Call target method
        String[] result;
        try
        {
            // The String array result is marshalled through castArray, as the other
            // array-returning handlers do.
            result = target.findByJob(arg0_jobId, arg1_queryPageSize, arg2_pageNo);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String[] result is written as a value of the String array class, the same class used
        // when String[] arguments are read.
        out.write_value(castArray(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Return result
        return out;
    }

    /**
     * Handles findByJobXml with one int job id. The String result is written as a value, so a null
     * result is also sent as a value.
     */
    private OutputStream findByJobXml( InputStream in,
                                       ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_jobId = in.read_long();
        // Call target method
        String result;
        try
        {
            // Whatever String the target returns, including null, is passed to write_value
            // unchanged.
            result = target.findByJobXml(arg0_jobId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The cached stringClass is reused for writing just as it is for reading.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findByKey with one int staff id and returns the matching Staff as a value.
     */
    private OutputStream findByKey( InputStream in,
                                    ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff result;
        try
        {
            // If the target reports a missing staff through OAASException, the client gets the
            // exception reply. Any other outcome is marshalled as a Staff value.
            result = target.findByKey(arg0_staffId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Staff class cache shared with create and update supplies the declared type.
        out.write_value(result, staffClass != null ? staffClass : (staffClass = classForName("com.zalvelor.uos.oaas.vo.Staff")));
        // Return result
        return out;
    }

    /**
     * Handles findByOrgAndPost with two ints, org id then post id, and returns a Staff array.
     */
    private OutputStream findByOrgAndPost( InputStream in,
                                           ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // Read after the org id, matching the target's parameter order.
        int arg1_postId = in.read_long();
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff[] result;
        try
        {
            // Arguments are forwarded in reading order.
            result = target.findByOrgAndPost(arg0_orgId, arg1_postId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Staff array result is marshalled the same way as in findAllByOrg.
        out.write_value(castArray(result), staffArrayClass != null ? staffArrayClass : (staffArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
        // Return result
        return out;
    }

    /**
     * Handles findByOrgAndPostXml. It has the same two int arguments as findByOrgAndPost but sends
     * a String result instead of a Staff array.
     */
    private OutputStream findByOrgAndPostXml( InputStream in,
                                              ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // The second argument is read in the same position as in findByOrgAndPost.
        int arg1_postId = in.read_long();
        // Call target method
        String result;
        try
        {
            // Only the target's return type differs from the array variant.
            result = target.findByOrgAndPostXml(arg0_orgId, arg1_postId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findByPriv with one String org path read as a value, so it may be null. It returns a
     * Staff array.
     */
    private OutputStream findByPriv( InputStream in,
                                     ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_orgPath = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff[] result;
        try
        {
            // The possibly null path string reaches the target unchanged.
            result = target.findByPriv(arg0_orgPath);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Staff array is marshalled with the shared array class.
        out.write_value(castArray(result), staffArrayClass != null ? staffArrayClass : (staffArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
        // Return result
        return out;
    }

    /**
     * Handles findByUserName with one String, possibly null, and returns a single Staff value.
     */
    private OutputStream findByUserName( InputStream in,
                                         ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_userName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff result;
        try
        {
            // The user name is forwarded without trimming or case changes.
            result = target.findByUserName(arg0_userName);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The single Staff result is written as a value.
        out.write_value(result, staffClass != null ? staffClass : (staffClass = classForName("com.zalvelor.uos.oaas.vo.Staff")));
        // Return result
        return out;
    }

    /**
     * Handles findConstructAbility, which takes no arguments, so nothing is read from the input
     * stream before the call. It returns a ConstructAbility array.
     */
    private OutputStream findConstructAbility( InputStream in,
                                               ResponseHandler rh )
        throws Throwable
    {
        // Call target method
        com.zalvelor.uos.oaas.vo.ConstructAbility[] result;
        try
        {
            // The call runs immediately, since there are no parameters to unmarshal.
            result = target.findConstructAbility();
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // This is the only handler that uses the ConstructAbility array class. Its cache field
        // stays null until this handler first returns normally.
        out.write_value(castArray(result), constructAbilityArrayClass != null ? constructAbilityArrayClass : (constructAbilityArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.ConstructAbility;")));
        // Return result
        return out;
    }

    /**
     * Handles findConstructAbilityXml, the no-argument counterpart of findConstructAbility, which
     * sends a String instead of an array.
     */
    private OutputStream findConstructAbilityXml( InputStream in,
                                                  ResponseHandler rh )
        throws Throwable
    {
        // Call target method
        String result;
        try
        {
            // No arguments are read, so this call follows the dispatch directly.
            result = target.findConstructAbilityXml();
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findDefaultJobCount with one int org id and an int result.
     */
    private OutputStream findDefaultJobCount( InputStream in,
                                              ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // Call target method
        int result;
        try
        {
            // The count is a primitive int, so the target cannot return null here.
            result = target.findDefaultJobCount(arg0_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        OutputStream out = rh.createReply();
        // Primitive results need no Class, so the plain OutputStream from createReply is used
        // without the 2.3 cast. write_long writes the 32-bit int the target returned.
        out.write_long(result);
        // Return result
        return out;
    }

    /**
     * Handles findDirectStaffsByOrg with one int org id and returns a Staff array.
     */
    private OutputStream findDirectStaffsByOrg( InputStream in,
                                                ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff[] result;
        try
        {
            // The org id is forwarded unchanged.
            result = target.findDirectStaffsByOrg(arg0_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Staff array is marshalled as in the other Staff-array handlers.
        out.write_value(castArray(result), staffArrayClass != null ? staffArrayClass : (staffArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
        // Return result
        return out;
    }

    /**
     * Handles findDistinctStaffsByOrg with the same wire layout as findDirectStaffsByOrg: one int
     * in, a Staff array out.
     */
    private OutputStream findDistinctStaffsByOrg( InputStream in,
                                                  ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff[] result;
        try
        {
            // Only the target method differs from the previous handler.
            result = target.findDistinctStaffsByOrg(arg0_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Staff array is written with the shared array class.
        out.write_value(castArray(result), staffArrayClass != null ? staffArrayClass : (staffArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
        // Return result
        return out;
    }

    /**
     * Handles findFellowByStaffIdXml with one int staff id and returns a String value.
     */
    private OutputStream findFellowByStaffIdXml( InputStream in,
                                                 ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // Call target method
        String result;
        try
        {
            // The staff id is forwarded unchanged.
            result = target.findFellowByStaffIdXml(arg0_staffId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findJobCount with one int job id and returns an int written with write_long, like
     * findDefaultJobCount.
     */
    private OutputStream findJobCount( InputStream in,
                                       ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_jobId = in.read_long();
        // Call target method
        int result;
        try
        {
            // The int count is returned directly from the target.
            result = target.findJobCount(arg0_jobId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        OutputStream out = rh.createReply();
        // A primitive result on the plain reply stream.
        out.write_long(result);
        // Return result
        return out;
    }

    /**
     * Handles findNationData. It takes no arguments and returns a Nation array.
     */
    private OutputStream findNationData( InputStream in,
                                         ResponseHandler rh )
        throws Throwable
    {
        // Call target method
        com.zalvelor.uos.oaas.vo.Nation[] result;
        try
        {
            // No parameters are read before this call.
            result = target.findNationData();
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Nation array class is cached separately and filled on the first successful call.
        out.write_value(castArray(result), nationArrayClass != null ? nationArrayClass : (nationArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Nation;")));
        // Return result
        return out;
    }

    /**
     * Handles findOrgJobStaffXml. Unlike most org ids here, this one is a boxed Long read as a
     * value, so it may arrive null. The result is a String.
     */
    private OutputStream findOrgJobStaffXml( InputStream in,
                                             ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        Long arg0_orgId = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        // Call target method
        String result;
        try
        {
            // A null org id reaches the target as null.
            result = target.findOrgJobStaffXml(arg0_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findOrgPathCodeByStaffId with a boxed Long staff id, possibly null, and a String
     * result.
     */
    private OutputStream findOrgPathCodeByStaffId( InputStream in,
                                                   ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        Long arg0_staffId = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        // Call target method
        String result;
        try
        {
            // The Long is forwarded without unboxing, so no NullPointerException arises in this
            // handler for a null id.
            result = target.findOrgPathCodeByStaffId(arg0_staffId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findServeGrade. It takes no arguments and returns a ServGrade array.
     */
    private OutputStream findServeGrade( InputStream in,
                                         ResponseHandler rh )
        throws Throwable
    {
        // Call target method
        com.zalvelor.uos.oaas.vo.ServGrade[] result;
        try
        {
            // No parameters are read before this call.
            result = target.findServeGrade();
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The ServGrade array class has its own cache field, filled on first use.
        out.write_value(castArray(result), servGradeArrayClass != null ? servGradeArrayClass : (servGradeArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.ServGrade;")));
        // Return result
        return out;
    }

    /**
     * Handles findServeGradeXml, the no-argument String counterpart of findServeGrade.
     */
    private OutputStream findServeGradeXml( InputStream in,
                                            ResponseHandler rh )
        throws Throwable
    {
        // Call target method
        String result;
        try
        {
            // Called directly after dispatch, since nothing is read first.
            result = target.findServeGradeXml();
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findStaffJobByStaffIdXml with one int staff id and a String result.
     */
    private OutputStream findStaffJobByStaffIdXml( InputStream in,
                                                   ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // Call target method
        String result;
        try
        {
            // The staff id is forwarded unchanged.
            result = target.findStaffJobByStaffIdXml(arg0_staffId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findStaffsByAbilityXml with one int and a String result. The parameter is named
     * staffId on both sides of the call.
     */
    private OutputStream findStaffsByAbilityXml( InputStream in,
                                                 ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // Call target method
        String result;
        try
        {
            // The int is passed through as read.
            result = target.findStaffsByAbilityXml(arg0_staffId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findStaffsByHostXml with one int host id and a String result.
     */
    private OutputStream findStaffsByHostXml( InputStream in,
                                              ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_hostId = in.read_long();
        // Call target method
        String result;
        try
        {
            // The host id is forwarded unchanged.
            result = target.findStaffsByHostXml(arg0_hostId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findStaffsByIdArray. The argument is an array of boxed Longs read as one value, so
     * both the array and any of its elements may be null. It returns a Staff array.
     */
    private OutputStream findStaffsByIdArray( InputStream in,
                                              ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        Long[] arg0_staffIds = (Long[])in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;")));
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff[] result;
        try
        {
            // The Long array is passed on without any check of its length or contents.
            result = target.findStaffsByIdArray(arg0_staffIds);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Staff array is written with the shared array class.
        out.write_value(castArray(result), staffArrayClass != null ? staffArrayClass : (staffArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
        // Return result
        return out;
    }

    /**
     * Handles findStaffsByJob with one int job id and a Staff array result.
     */
    private OutputStream findStaffsByJob( InputStream in,
                                          ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_jobId = in.read_long();
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff[] result;
        try
        {
            // The job id is forwarded unchanged.
            result = target.findStaffsByJob(arg0_jobId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Staff array is marshalled as elsewhere.
        out.write_value(castArray(result), staffArrayClass != null ? staffArrayClass : (staffArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
        // Return result
        return out;
    }

    /**
     * Handles findStaffsByOrg. It takes a Long array of org ids, read with the same longArrayClass
     * cache as findStaffsByIdArray, and returns a String array.
     */
    private OutputStream findStaffsByOrg( InputStream in,
                                          ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        Long[] arg0_orgIds = (Long[])in.read_value(longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;")));
        // Call target method
        String[] result;
        try
        {
            // The org id array goes to the target unchanged, including any null elements.
            result = target.findStaffsByOrg(arg0_orgIds);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The String array is written through castArray.
        out.write_value(castArray(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Return result
        return out;
    }

    /**
     * Handles findStaffsNoThisJobByOrgXml with four ints in this order: job id, org id, page size,
     * page number. Swapping any two on the client side would silently pass wrong values, since all
     * four have the same wire type.
     */
    private OutputStream findStaffsNoThisJobByOrgXml( InputStream in,
                                                      ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_jobId = in.read_long();
        // The org id comes second, after the job id.
        int arg1_orgId = in.read_long();
        // The page size is third.
        int arg2_query_page_size = in.read_long();
        // The page number is fourth and last. Neither paging value is range-checked here.
        int arg3_page_no = in.read_long();
        // Call target method
        String[] result;
        try
        {
            // The four ints are forwarded in exactly the order they were read.
            result = target.findStaffsNoThisJobByOrgXml(arg0_jobId, arg1_orgId, arg2_query_page_size, arg3_page_no);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The String array result is written through castArray.
        out.write_value(castArray(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Return result
        return out;
    }

    /**
     * Handles findSubOrgJobStaffByJobXml: three ints (job id, page size, page number), then a
     * boxed Long org id read as a value. The result is a single String.
     */
    private OutputStream findSubOrgJobStaffByJobXml( InputStream in,
                                                     ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_jobId = in.read_long();
        // The page size comes second.
        int arg1_query_page_size = in.read_long();
        // The page number comes third.
        int arg2_page_no = in.read_long();
        // The org id comes last and, being a value read, may be null.
        Long arg3_orgId = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        // Call target method
        String result;
        try
        {
            // All four arguments are forwarded in the order they were read.
            result = target.findSubOrgJobStaffByJobXml(arg0_jobId, arg1_query_page_size, arg2_page_no, arg3_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles findSubOrgJobStaffXml: an int job id followed by a boxed Long org id, which may be
     * null. The result is a String.
     */
    private OutputStream findSubOrgJobStaffXml( InputStream in,
                                                ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_jobId = in.read_long();
        // A value read for the Long, so a null can reach the target.
        Long arg1_orgId = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        // Call target method
        String result;
        try
        {
            // The two arguments are forwarded in reading order.
            result = target.findSubOrgJobStaffXml(arg0_jobId, arg1_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // A String result written as a value.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Return result
        return out;
    }

    /**
     * Handles hasPriv: an int org id, then a String privilege read as a value. The boolean result
     * is written with write_boolean.
     */
    private OutputStream hasPriv( InputStream in,
                                  ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // The privilege string may be null, since it is read as a value.
        String arg1_priv = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        boolean result;
        try
        {
            // The primitive boolean from the target cannot be null.
            result = target.hasPriv(arg0_orgId, arg1_priv);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        OutputStream out = rh.createReply();
        // A boolean needs no Class, so the plain reply stream is used.
        out.write_boolean(result);
        // Return result
        return out;
    }

    /**
     * Handles isChangedPwd with two String values, which may be null, and a boolean result. The
     * strings are passed through without any transformation here.
     */
    private OutputStream isChangedPwd( InputStream in,
                                       ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_leftPwd = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The second string is read right after the first, in parameter order.
        String arg1_rightPwd = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        boolean result;
        try
        {
            // Both strings reach the target exactly as received.
            result = target.isChangedPwd(arg0_leftPwd, arg1_rightPwd);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        OutputStream out = rh.createReply();
        // The boolean result goes on the plain reply stream.
        out.write_boolean(result);
        // Return result
        return out;
    }

    /**
     * Handles isExistCertNo with one String, possibly null, and a boolean result.
     */
    private OutputStream isExistCertNo( InputStream in,
                                        ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_certNo = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        boolean result;
        try
        {
            // The string is forwarded unchanged.
            result = target.isExistCertNo(arg0_certNo);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        OutputStream out = rh.createReply();
        // The boolean result goes on the plain reply stream.
        out.write_boolean(result);
        // Return result
        return out;
    }

    /**
     * Handles isExistUserName: a String value first, then an int staff id. The boolean result is
     * written with write_boolean.
     */
    private OutputStream isExistUserName( InputStream in,
                                          ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_userName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The int follows the string on the wire, the reverse of hasPriv's int-then-string order.
        int arg1_staffId = in.read_long();
        // Call target method
        boolean result;
        try
        {
            // Arguments are forwarded in reading order.
            result = target.isExistUserName(arg0_userName, arg1_staffId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        OutputStream out = rh.createReply();
        // The boolean result goes on the plain reply stream.
        out.write_boolean(result);
        // Return result
        return out;
    }

    /**
     * Handles isHisPwd with two String values and a boolean result. The strings are passed through
     * unchanged.
     */
    private OutputStream isHisPwd( InputStream in,
                                   ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_md5Pwd = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The second string follows the first, matching the target's parameter order.
        String arg1_loginName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        boolean result;
        try
        {
            // Both values reach the target as read.
            result = target.isHisPwd(arg0_md5Pwd, arg1_loginName);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        OutputStream out = rh.createReply();
        // The boolean result goes on the plain reply stream.
        out.write_boolean(result);
        // Return result
        return out;
    }

    /**
     * Handles the EJBObject isIdentical operation. The argument is read as an object reference
     * with read_Object against the EJBObject class rather than as a value. The call goes to the
     * wrapper with no catch, so anything it throws is handled by _invoke.
     */
    private OutputStream isIdentical( InputStream in,
                                      ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        javax.ejb.EJBObject arg0_ejbObject = (javax.ejb.EJBObject)in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        // Call target method
        boolean result = ((EJSWrapper)target).isIdentical(arg0_ejbObject);
        // Marshal result
        OutputStream out = rh.createReply();
        // The primitive boolean goes on the plain reply stream.
        out.write_boolean(result);
        // Return result
        return out;
    }

    /**
     * Handles isInOrg with two ints, org id then staff id, and a boolean result.
     */
    private OutputStream isInOrg( InputStream in,
                                  ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_orgId = in.read_long();
        // The staff id is read second.
        int arg1_staffId = in.read_long();
        // Call target method
        boolean result;
        try
        {
            // Arguments are forwarded in reading order.
            result = target.isInOrg(arg0_orgId, arg1_staffId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        OutputStream out = rh.createReply();
        // The boolean result goes on the plain reply stream.
        out.write_boolean(result);
        // Return result
        return out;
    }

    /**
     * Handles queryAllFellowsXml. It reads five String values (sort field, sort type, staff name,
     * org path code, staff code), then two ints (staff gid, org id), and returns a String array.
     * Any of the strings may be null.
     */
    private OutputStream queryAllFellowsXml( InputStream in,
                                             ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_sortField = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Each string read reuses the stringClass cache filled by the first one.
        String arg1_sortType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff name is the third string on the wire.
        String arg2_staffName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The org path code is the fourth string.
        String arg3_orgPathCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff code is the fifth and last string. The ints follow it.
        String arg4_staffCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff gid is the first of the two trailing ints.
        int arg5_staffGid = in.read_long();
        // The org id is read last.
        int arg6_orgId = in.read_long();
        // Call target method
        String[] result;
        try
        {
            // All seven arguments go to the target in reading order, and sorting and filtering are
            // left to the target.
            result = target.queryAllFellowsXml(arg0_sortField, arg1_sortType, arg2_staffName, arg3_orgPathCode, arg4_staffCode, arg5_staffGid, arg6_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The String array is written through castArray.
        out.write_value(castArray(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Return result
        return out;
    }

    /**
     * Handles queryAllStaffsXml with the same seven-argument wire layout as queryAllFellowsXml and
     * a String array result.
     */
    private OutputStream queryAllStaffsXml( InputStream in,
                                            ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_sortField = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The second string, the sort type, is read after the sort field.
        String arg1_sortType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The third string is the staff name.
        String arg2_staffName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The fourth string is the org path code.
        String arg3_orgPathCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The fifth string is the staff code.
        String arg4_staffCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff gid is read as an int.
        int arg5_staffGid = in.read_long();
        // The org id is read last.
        int arg6_orgId = in.read_long();
        // Call target method
        String[] result;
        try
        {
            // Arguments are forwarded in reading order.
            result = target.queryAllStaffsXml(arg0_sortField, arg1_sortType, arg2_staffName, arg3_orgPathCode, arg4_staffCode, arg5_staffGid, arg6_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The String array is written through castArray.
        out.write_value(castArray(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Return result
        return out;
    }

    /**
     * Handles queryDirectFellowsXml. It reads four String values (sort field, sort type, staff
     * name, org path code), then three ints (staff gid, staff job id, org id), and returns a
     * String array. Unlike queryAllFellowsXml, it has no staff code string and an extra job id
     * int.
     */
    private OutputStream queryDirectFellowsXml( InputStream in,
                                                ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_sortField = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The sort type is the second string.
        String arg1_sortType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff name is the third string.
        String arg2_staffName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The org path code is the fourth and last string.
        String arg3_orgPathCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff gid is the first trailing int.
        int arg4_staffGid = in.read_long();
        // The staff job id is the second int, and it is only present in the query variants with
        // this layout.
        int arg5_staffJobId = in.read_long();
        // The org id is read last.
        int arg6_orgId = in.read_long();
        // Call target method
        String[] result;
        try
        {
            // Arguments are forwarded in reading order.
            result = target.queryDirectFellowsXml(arg0_sortField, arg1_sortType, arg2_staffName, arg3_orgPathCode, arg4_staffGid, arg5_staffJobId, arg6_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The String array is written through castArray.
        out.write_value(castArray(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Return result
        return out;
    }

    /**
     * Handles queryDirectStaffs with the same four-string, three-int layout as
     * queryDirectFellowsXml, but it returns a Staff array instead of strings.
     */
    private OutputStream queryDirectStaffs( InputStream in,
                                            ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_sortField = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The sort type is the second string.
        String arg1_sortType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff name is the third string.
        String arg2_staffName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The org path code is the fourth string.
        String arg3_orgPathCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff gid is the first int.
        int arg4_staffGid = in.read_long();
        // The staff job id is the second int.
        int arg5_staffJobId = in.read_long();
        // The org id is read last.
        int arg6_orgId = in.read_long();
        // Call target method
        com.zalvelor.uos.oaas.vo.Staff[] result;
        try
        {
            // Arguments are forwarded in reading order.
            result = target.queryDirectStaffs(arg0_sortField, arg1_sortType, arg2_staffName, arg3_orgPathCode, arg4_staffGid, arg5_staffJobId, arg6_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The Staff array is marshalled with the shared Staff array class.
        out.write_value(castArray(result), staffArrayClass != null ? staffArrayClass : (staffArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.Staff;")));
        // Return result
        return out;
    }

    /**
     * Handles queryDirectStaffsDupXml with the four-string, three-int layout and a String array
     * result.
     */
    private OutputStream queryDirectStaffsDupXml( InputStream in,
                                                  ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_sortField = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The sort type is the second string.
        String arg1_sortType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff name is the third string.
        String arg2_staffName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The org path code is the fourth string.
        String arg3_orgPathCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff gid is the first int.
        int arg4_staffGid = in.read_long();
        // The staff job id is the second int.
        int arg5_staffJobId = in.read_long();
        // The org id is read last.
        int arg6_orgId = in.read_long();
        // Call target method
        String[] result;
        try
        {
            // Arguments are forwarded in reading order.
            result = target.queryDirectStaffsDupXml(arg0_sortField, arg1_sortType, arg2_staffName, arg3_orgPathCode, arg4_staffGid, arg5_staffJobId, arg6_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The String array is written through castArray.
        out.write_value(castArray(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Return result
        return out;
    }

    /**
     * Handles queryDirectStaffsXml with the same four-string, three-int layout and a String array
     * result.
     */
    private OutputStream queryDirectStaffsXml( InputStream in,
                                               ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_sortField = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The sort type is the second string.
        String arg1_sortType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff name is the third string.
        String arg2_staffName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The org path code is the fourth string.
        String arg3_orgPathCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff gid is the first int.
        int arg4_staffGid = in.read_long();
        // The staff job id is the second int.
        int arg5_staffJobId = in.read_long();
        // The org id is read last.
        int arg6_orgId = in.read_long();
        // Call target method
        String[] result;
        try
        {
            // Arguments are forwarded in reading order.
            result = target.queryDirectStaffsXml(arg0_sortField, arg1_sortType, arg2_staffName, arg3_orgPathCode, arg4_staffGid, arg5_staffJobId, arg6_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The String array is written through castArray.
        out.write_value(castArray(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Return result
        return out;
    }

    /**
     * Handles queryStaffNoJobXml: four String values, then two ints (staff gid, org id), with no
     * job id. It returns a String array.
     */
    private OutputStream queryStaffNoJobXml( InputStream in,
                                             ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_sortField = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The sort type is the second string.
        String arg1_sortType = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff name is the third string.
        String arg2_staffName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The org path code is the fourth string.
        String arg3_orgPathCode = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The staff gid is the first int.
        int arg4_staffGid = in.read_long();
        // The org id is the second and last int.
        int arg5_orgId = in.read_long();
        // Call target method
        String[] result;
        try
        {
            // Six arguments are forwarded in reading order.
            result = target.queryStaffNoJobXml(arg0_sortField, arg1_sortType, arg2_staffName, arg3_orgPathCode, arg4_staffGid, arg5_orgId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Marshal result
        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)rh.createReply();
        // The String array is written through castArray.
        out.write_value(castArray(result), stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Return result
        return out;
    }

    /**
     * Handles the EJBObject remove operation. It takes no arguments and calls the wrapper rather
     * than a business method.
     */
    private OutputStream remove( InputStream in,
                                 ResponseHandler rh )
        throws Throwable
    {
        // Call target method
        try
        {
            ((EJSWrapper)target).remove();
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException uses its own repository ID, distinct from the one for OAASException,
            // so the client can tell the two apart.
            String exId = "IDL:javax/ejb/RemoveEx:1.0";
            // An exception reply on the 2.3 stream, needed for write_value with a Class.
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            // The ID precedes the value, as in every exception reply here.
            out.write_string(exId);
            // The RemoveException class has its own cache field and is looked up only when a
            // removal fails.
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            // Returns the exception reply in place of the empty normal reply.
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles removeHost with two ints, host id then staff id. It returns nothing.
     */
    private OutputStream removeHost( InputStream in,
                                     ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_hostId = in.read_long();
        // The staff id is read second.
        int arg1_staffId = in.read_long();
        // Call target method
        try
        {
            // Success gives an empty reply.
            target.removeHost(arg0_hostId, arg1_staffId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles removeJob with two ints, staff id then job id. It returns nothing.
     */
    private OutputStream removeJob( InputStream in,
                                    ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // The job id is read second.
        int arg1_jobId = in.read_long();
        // Call target method
        try
        {
            // Success gives an empty reply.
            target.removeJob(arg0_staffId, arg1_jobId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles update: a Staff value, an int staff id and an assigner String. It returns nothing.
     * The staff id travels separately from the Staff object.
     */
    private OutputStream update( InputStream in,
                                 ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        com.zalvelor.uos.oaas.vo.Staff arg0_staff = (com.zalvelor.uos.oaas.vo.Staff)in.read_value(staffClass != null ? staffClass : (staffClass = classForName("com.zalvelor.uos.oaas.vo.Staff")));
        // The int staff id follows the Staff value on the wire.
        int arg1_staffId = in.read_long();
        // The assigner string is read last and may be null.
        String arg2_assigner = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        try
        {
            // Success gives an empty reply.
            target.update(arg0_staff, arg1_staffId, arg2_assigner);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles updateHosts: an int staff id, then host ids as a String array value. The array
     * itself may be null.
     */
    private OutputStream updateHosts( InputStream in,
                                      ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // Host ids arrive as strings, not ints, and are forwarded as they are.
        String[] arg1_hostIds = (String[])in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Call target method
        try
        {
            // Success gives an empty reply.
            target.updateHosts(arg0_staffId, arg1_hostIds);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles updateJobs: an int staff id, then two String arrays of job ids and org ids. The
     * handler does not compare their lengths.
     */
    private OutputStream updateJobs( InputStream in,
                                     ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        int arg0_staffId = in.read_long();
        // The first array holds the job ids.
        String[] arg1_jobIds = (String[])in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // The second array holds the org ids and is read after the job ids.
        String[] arg2_orgIds = (String[])in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Call target method
        try
        {
            // Both arrays are forwarded unchanged.
            target.updateJobs(arg0_staffId, arg1_jobIds, arg2_orgIds);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles updatePassWord: a String value, then a boxed Long id. Either may be null. It returns
     * nothing.
     */
    private OutputStream updatePassWord( InputStream in,
                                         ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String arg0_pwd = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The id is a Long read as a value, not an int.
        Long arg1_id = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        // Call target method
        try
        {
            // The string is passed through unchanged.
            target.updatePassWord(arg0_pwd, arg1_id);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles updateStaffsJob: a String array of staff ids, an int job id, and two more String
     * arrays (assigners and work ids). All three arrays share the stringArrayClass cache.
     */
    private OutputStream updateStaffsJob( InputStream in,
                                          ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        String[] arg0_staffIds = (String[])in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // The single int sits between the first and second arrays on the wire.
        int arg1_jobId = in.read_long();
        // The assigner array is third.
        String[] arg2_assigner = (String[])in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // The work id array is read last.
        String[] arg3_workId = (String[])in.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = classForName("[Ljava.lang.String;")));
        // Call target method
        try
        {
            // Arguments are forwarded in reading order, with no check on the array lengths.
            target.updateStaffsJob(arg0_staffIds, arg1_jobId, arg2_assigner, arg3_workId);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /**
     * Handles updateWithLog. It takes update's three arguments plus a boxed Long login id and a
     * String login name, and returns nothing.
     */
    private OutputStream updateWithLog( InputStream in,
                                        ResponseHandler rh )
        throws Throwable
    {
        // Unmarshal arguments
        com.zalvelor.uos.oaas.vo.Staff arg0_staff = (com.zalvelor.uos.oaas.vo.Staff)in.read_value(staffClass != null ? staffClass : (staffClass = classForName("com.zalvelor.uos.oaas.vo.Staff")));
        // The staff id follows the Staff value, as in update.
        int arg1_staffId = in.read_long();
        // The assigner string is third.
        String arg2_assigner = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The login id is a Long read as a value and so may be null.
        Long arg3_loginId = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        // The login name is read last.
        String arg4_loginName = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // Call target method
        try
        {
            // Success gives an empty reply.
            target.updateWithLog(arg0_staff, arg1_staffId, arg2_assigner, arg3_loginId, arg4_loginName);
        }
        catch (com.zalvelor.uos.oaas.exception.OAASException ex)
        {
            String exId = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out =
                (org.omg.CORBA_2_3.portable.OutputStream)rh.createExceptionReply();
            out.write_string(exId);
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }
        // Return result
        return rh.createReply();
    }

    /* end invoke_methods */

    /* begin class_loading */

    static Class removeExceptionClass = null;
    /**
     * Class cache for the EJBObject interface, used only when isIdentical reads its object
     * reference.
     */
    static Class ejbObjectClass = null;
    /**
     * Class cache shared by every handler that reads or writes a single Staff value.
     */
    static Class staffClass = null;
    /**
     * Class cache for String, the most widely shared field and used both for reading arguments and
     * for writing results.
     */
    static Class stringClass = null;
    /**
     * Class cache for OAASException, filled the first time any handler sends an exception reply.
     */
    static Class oaasExceptionClass = null;
    /**
     * Class cache for boxed Long arguments.
     */
    static Class longClass = null;
    /**
     * Class cache for String[], used both for array arguments and for array results.
     */
    static Class stringArrayClass = null;
    /**
     * Class cache for Long[] arguments.
     */
    static Class longArrayClass = null;
    /**
     * Class cache for Staff[] results.
     */
    static Class staffArrayClass = null;
    /**
     * Class cache for int[], used only by assignJobs.
     */
    static Class intArrayClass = null;
    /**
     * Class cache for ServGrade[] results.
     */
    static Class servGradeArrayClass = null;
    /**
     * Class cache for ConstructAbility[] results.
     */
    static Class constructAbilityArrayClass = null;
    /**
     * Class cache for Nation[] results.
     */
    static Class nationArrayClass = null;

    /**
     * Lookup behind every cache field. The handlers call it only while a field is still null and
     * store its result, so each class name is resolved once per field in the common case.
     */
    static Class classForName(String className)
    {
        try
        {
            // The single-argument Class.forName uses the class loader that defined this class, so
            // every named type must be visible to that loader.
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // A missing class becomes NoClassDefFoundError carrying the original message. Being a
            // Throwable that is not a SystemException, it ends in _invoke's last catch and reaches
            // the client as UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /* end class_loading */

}
