/*
 * Receives remote CORBA/IIOP requests for a position-manager object, forwards each one to a target
 * object and sends the outcome back to the caller. The ORB calls _invoke with an operation name.
 * _invoke picks one private handler by the name's hash and then by the exact string. The handler
 * reads the arguments from the input stream in wire order, calls the matching method on target,
 * and writes either a normal reply or an exception reply through the ResponseHandler. Every
 * handler dereferences target, so setTarget has to run before requests arrive, and orb(ORB)
 * connects the object so the ORB can deliver them; deactivate undoes that connection. The Class
 * objects used to marshal values are looked up lazily and kept in static fields that all instances
 * share.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;
import com.zalvelor.uos.oaas.vo.PostLevel;

import java.io.Serializable;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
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
 * Extends the portable ObjectImpl so the ORB can treat it as a CORBA object, and implements Tie so
 * the RMI-IIOP runtime can pair it with a target. The servant and the tie are the same object, as
 * thisObject shows by returning this.
 */
public class _EJSRemoteStatelessPositionManager_bae8ca8e_Tie extends ObjectImpl implements Tie
{

    /**
     * Object that every business handler forwards to. It is null until setTarget runs, and a
     * request handled while it is null ends in a NullPointerException, which _invoke turns into
     * UnknownException.
     */
    private EJSRemoteStatelessPositionManager_bae8ca8e target = null;
    /**
     * ORB cached from the current delegate. Only _set_delegate writes it, and deactivate reads it
     * to decide whether the object is still connected.
     */
    private ORB orb = null;
    /**
     * Repository IDs that _ids reports, which are the interfaces this object claims when a client
     * checks or narrows its type. The first entry is the business interface, followed by the
     * EJBObject interface and two container interfaces.
     */
    private static final String _type_ids[] = {
        "RMI:com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };
    /**
     * Lazy Class caches, one for each type the handlers marshal. Each starts null and is filled on
     * first use by the ternary at the call site. Two threads racing on the first use may both call
     * loadClass, and the later write wins.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class positionClass;
    static Class oaasExceptionClass;
    static Class positionArrayClass;
    static Class stringArrayClass;
    static Class intArrayClass;
    static Class stringClass;
    static Class postLevelClass;
    static Class postLevelArrayClass;
    static Class longClass;

    /**
     * Resolves a class by name for the caches. It turns ClassNotFoundException into
     * NoClassDefFoundError, which is unchecked, so the ternary call sites need no try block.
     * Inside _invoke that error is caught by the Throwable clause and reaches the client as
     * UnknownException.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Answers getEJBHome through the EJSWrapper view of target, reading no arguments. The home is
     * written as a remote object reference, so the client gets a reference to call rather than a
     * serialized copy.
     */
    private OutputStream _get_EJBHome(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        EJSWrapper wrapper = (EJSWrapper)target;
        EJBHome result = wrapper.getEJBHome();
        OutputStream ostream = handler.createReply();
        Util.writeRemoteObject(ostream, result);
        return ostream;
    }

    /**
     * The handle is written with writeAbstractObject, which sends it either as an object reference
     * or as a value depending on its runtime type. The client reads it back the same way.
     */
    private OutputStream _get_handle(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        EJSWrapper wrapper = (EJSWrapper)target;
        Handle result = wrapper.getHandle();
        OutputStream ostream = handler.createReply();
        Util.writeAbstractObject(ostream, result);
        return ostream;
    }

    /**
     * The primary key is written as a CORBA any, so its type travels with it and the client needs
     * no fixed static type to read it.
     */
    private OutputStream _get_primaryKey(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        EJSWrapper wrapper = (EJSWrapper)target;
        Object result = wrapper.getPrimaryKey();
        OutputStream ostream = handler.createReply();
        Util.writeAny(ostream, result);
        return ostream;
    }

    /**
     * Called by the ORB when it needs this object's type list, for example to answer a type check.
     * It hands back the static array shared by every instance.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Entry point the ORB calls for every request on this object. The switch selects a case by
     * opName.hashCode(), and each case then compares the full string, because different names can
     * share a hash. A name with no matching hash, or with a matching hash but a different string,
     * breaks out to the BAD_OPERATION throw at the end. A handler that returns has already built
     * its reply stream, which may be a normal reply or a user-exception reply.
     */
    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream stream, ResponseHandler handler)
        throws SystemException
    {
        try
        {
            // Narrows to the CORBA 2.3 stream because the handlers call read_value with a Class
            // argument, which the base stream type lacks. A stream of another kind fails here with
            // ClassCastException, which the Throwable clause wraps as UnknownException.
            InputStream istream = (InputStream)stream;
            switch(opName.hashCode())
            {
            // Each case follows the same shape: the label is the hash of the name in the trailing
            // comment, and the equals check confirms the match before dispatching.
            case -934610812: // 'remove'
                if(opName.equals("remove"))
                    return remove(istream, handler);
                break;

            // The _get_ operations are attribute reads of EJBObject and are answered by the
            // container wrapper rather than by a business method.
            case -1550521068: // '_get_EJBHome'
                if(opName.equals("_get_EJBHome"))
                    return _get_EJBHome(istream, handler);
                break;

            case 1944413392: // '_get_handle'
                if(opName.equals("_get_handle"))
                    return _get_handle(istream, handler);
                break;

            case -1335458389: // 'delete'
                if(opName.equals("delete"))
                    return delete(istream, handler);
                break;

            case -1011244123: // '_get_primaryKey'
                if(opName.equals("_get_primaryKey"))
                    return _get_primaryKey(istream, handler);
                break;

            case -1352294148: // 'create'
                if(opName.equals("create"))
                    return create(istream, handler);
                break;

            case 403434575: // 'findByKey'
                if(opName.equals("findByKey"))
                    return findByKey(istream, handler);
                break;

            case 1595266517: // 'findPrivsByPostXml'
                if(opName.equals("findPrivsByPostXml"))
                    return findPrivsByPostXml(istream, handler);
                break;

            case -1437375116: // 'findByOrgTmpXml'
                if(opName.equals("findByOrgTmpXml"))
                    return findByOrgTmpXml(istream, handler);
                break;

            case -1398294780: // 'findAllPrivsByPostXml'
                if(opName.equals("findAllPrivsByPostXml"))
                    return findAllPrivsByPostXml(istream, handler);
                break;

            case 416104858: // 'findPosts'
                if(opName.equals("findPosts"))
                    return findPosts(istream, handler);
                break;

            case 1526999971: // 'findByOrgTmp'
                if(opName.equals("findByOrgTmp"))
                    return findByOrgTmp(istream, handler);
                break;

            case -838846263: // 'update'
                if(opName.equals("update"))
                    return update(istream, handler);
                break;

            case -1959958820: // 'findRolesByPostXml'
                if(opName.equals("findRolesByPostXml"))
                    return findRolesByPostXml(istream, handler);
                break;

            case -1104465925: // 'updatePostLevel'
                if(opName.equals("updatePostLevel"))
                    return updatePostLevel(istream, handler);
                break;

            case 341254344: // 'findPostLevels'
                if(opName.equals("findPostLevels"))
                    return findPostLevels(istream, handler);
                break;

            case -1153017321: // 'findPostsByPrivXml'
                if(opName.equals("findPostsByPrivXml"))
                    return findPostsByPrivXml(istream, handler);
                break;

            // Overloaded Java methods receive distinct operation names with the parameter types
            // appended. This name and the one ending in __boolean both reach target.removePrivs,
            // and the name alone decides whether the trailing boolean is read.
            case -95861874: // 'removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue'
                if(opName.equals("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue"))
                    return removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue(istream, handler);
                break;

            case 538366704: // 'findPostsByRoleXml'
                if(opName.equals("findPostsByRoleXml"))
                    return findPostsByRoleXml(istream, handler);
                break;

            case 1234315431: // 'removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue'
                if(opName.equals("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue"))
                    return removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue(istream, handler);
                break;

            case -587358117: // 'updatePrivs'
                if(opName.equals("updatePrivs"))
                    return updatePrivs(istream, handler);
                break;

            case -1527758503: // 'deletePostLevel'
                if(opName.equals("deletePostLevel"))
                    return deletePostLevel(istream, handler);
                break;

            // The default label sits in the middle of the switch, but Java takes it only when no
            // case label matches, so its position changes nothing. It breaks to the BAD_OPERATION
            // throw.
            default:
                break;

            case -687923078: // 'removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean'
                if(opName.equals("removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean"))
                    return removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean(istream, handler);
                break;

            case 545285995: // 'findRolePrivsByPostXml'
                if(opName.equals("findRolePrivsByPostXml"))
                    return findRolePrivsByPostXml(istream, handler);
                break;

            case 519852328: // 'createPostLevel'
                if(opName.equals("createPostLevel"))
                    return createPostLevel(istream, handler);
                break;

            case 1978255543: // 'findRolesPostNotHoldInAreaXml'
                if(opName.equals("findRolesPostNotHoldInAreaXml"))
                    return findRolesPostNotHoldInAreaXml(istream, handler);
                break;

            case -971774079: // 'removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean'
                if(opName.equals("removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean"))
                    return removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean(istream, handler);
                break;

            case -1845054898: // 'findPrivsPosNotHoldXml'
                if(opName.equals("findPrivsPosNotHoldXml"))
                    return findPrivsPosNotHoldXml(istream, handler);
                break;

            case 2081847017: // 'findRolesPostNotHoldXml'
                if(opName.equals("findRolesPostNotHoldXml"))
                    return findRolesPostNotHoldXml(istream, handler);
                break;

            case -598793155: // 'findPostLevelByKey'
                if(opName.equals("findPostLevelByKey"))
                    return findPostLevelByKey(istream, handler);
                break;

            case -410921573: // 'canDelete'
                if(opName.equals("canDelete"))
                    return canDelete(istream, handler);
                break;

            // isIdentical is an EJBObject method, so like remove and the _get_ operations it goes
            // to the wrapper rather than to a business method.
            case 1264756395: // 'isIdentical'
                if(opName.equals("isIdentical"))
                    return isIdentical(istream, handler);
                break;

            case 1724734222: // 'assignRoles'
                if(opName.equals("assignRoles"))
                    return assignRoles(istream, handler);
                break;

            case 1722974197: // 'assignPrivs'
                if(opName.equals("assignPrivs"))
                    return assignPrivs(istream, handler);
                break;

            case -585598092: // 'updateRoles'
                if(opName.equals("updateRoles"))
                    return updateRoles(istream, handler);
                break;
            }
        }
        catch(SystemException e)
        {
            // CORBA system exceptions, including those raised by the stream reads and writes, pass
            // through unchanged so the ORB reports them as they are.
            throw e;
        }
        catch(Throwable e)
        {
            // Any other throwable is wrapped in UnknownException so the client still receives a
            // system-exception reply. That covers a runtime exception or Error from target, a
            // checked exception the handler did not catch, and a failed loadClass.
            throw new UnknownException(e);
        }
        // Reached only when no case returned, meaning the operation name is not one this object
        // serves.
        throw new BAD_OPERATION();
    }

    /**
     * Keeps the orb field in step with the delegate. Attaching a delegate caches its ORB and
     * detaching clears it, which is what lets deactivate tell whether it is connected.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Reads the arguments in exactly the order the client writes them: the int id, then the String
     * array as a value, then the boolean. Reordering these reads would misread every later field.
     * An OAASException from target becomes a user-exception reply, and any other failure
     * propagates to _invoke.
     */
    private OutputStream assignPrivs(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        // read_long reads a 32-bit CORBA long, which maps to a Java int, not to a Java long.
        int _id = istream.read_long();
        // The array travels as a value type, so it arrives as null if the client passed null, and
        // target receives it as it is.
        String _privs[] = (String[])istream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        boolean _deletable = istream.read_boolean();
        try
        {
            target.assignPrivs(_id, _privs, _deletable);
        }
        catch(OAASException _ex)
        {
            // The exception reply carries the exception's repository ID first and then the
            // exception itself as a value. The client reads the ID to choose which class to
            // unmarshal, so this string and the class given to write_value must stay in agreement
            // with the client side.
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        // A void method still needs an empty normal reply so the client's call returns.
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * Same flow as assignPrivs, except the role IDs arrive as an int array value rather than a
     * String array. The order is the same: id, then array, then boolean.
     */
    private OutputStream assignRoles(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        int _id = istream.read_long();
        // "[I" is the JVM name for int[], so this cache holds the primitive int array class.
        int _roleIds[] = (int[])istream.read_value(intArrayClass != null ? intArrayClass : (intArrayClass = loadClass("[I")));
        boolean _deletable = istream.read_boolean();
        try
        {
            target.assignRoles(_id, _roleIds, _deletable);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * The boolean result is written only after target returns. On OAASException the reply holds
     * the exception instead and no boolean is written.
     */
    private OutputStream canDelete(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        boolean _result;
        OutputStream ostream;
        int id = istream.read_long();
        try
        {
            _result = target.canDelete(id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ostream.write_boolean(_result);
        return ostream;
    }

    /**
     * Returns obj unchanged, typed as Serializable to suit write_value's parameter. Every Java
     * array implements Serializable, so for the arrays passed here the cast does not fail, and a
     * null array passes through as null.
     */
    private Serializable castArray(Object obj)
    {
        return (Serializable)obj;
    }

    /**
     * Reads one Position value, passes it to target.create and sends back whatever target returns.
     * A null result is written as a null value.
     */
    private OutputStream create(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        // read_value builds a new object from the wire, so target works on a local copy. Changes
        // target makes to it reach the client only through the returned value.
        Position _position = (Position)istream.read_value(positionClass != null ? positionClass : (positionClass = loadClass("com.zalvelor.uos.oaas.vo.Position")));
        Position _result;
        try
        {
            _result = target.create(_position);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, positionClass != null ? positionClass : (positionClass = loadClass("com.zalvelor.uos.oaas.vo.Position")));
        return ostream;
    }

    /**
     * Same flow as create, applied to PostLevel values and target.createPostLevel.
     */
    private OutputStream createPostLevel(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        PostLevel _postLevel = (PostLevel)istream.read_value(postLevelClass != null ? postLevelClass : (postLevelClass = loadClass("com.zalvelor.uos.oaas.vo.PostLevel")));
        PostLevel _result;
        try
        {
            _result = target.createPostLevel(_postLevel);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, postLevelClass != null ? postLevelClass : (postLevelClass = loadClass("com.zalvelor.uos.oaas.vo.PostLevel")));
        return ostream;
    }

    /**
     * Disconnects from the ORB only while orb is non-null. The following _set_delegate(null)
     * clears orb, so a second call does nothing.
     */
    public void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Reads the int id and calls target.delete. There is no return value, so success sends an
     * empty reply.
     */
    private OutputStream delete(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        int id = istream.read_long();
        try
        {
            target.delete(id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * Same flow as delete, routed to target.deletePostLevel.
     */
    private OutputStream deletePostLevel(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        int id = istream.read_long();
        try
        {
            target.deletePostLevel(id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * The String result is written with write_value and the String class rather than with
     * write_string, which is how RMI-IIOP marshals a java.lang.String return. That path also lets
     * a null String reach the client.
     */
    private OutputStream findAllPrivsByPostXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        int id = istream.read_long();
        try
        {
            _result = target.findAllPrivsByPostXml(id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Looks up one Position by int id and writes it as a Position value. A null result from target
     * is sent as a null value.
     */
    private OutputStream findByKey(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        Position _result;
        OutputStream ostream;
        int id = istream.read_long();
        try
        {
            _result = target.findByKey(id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, positionClass != null ? positionClass : (positionClass = loadClass("com.zalvelor.uos.oaas.vo.Position")));
        return ostream;
    }

    /**
     * The Position array is written as a single value of the array class. castArray only supplies
     * the Serializable static type that write_value takes.
     */
    private OutputStream findByOrgTmp(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        Position _result[];
        OutputStream ostream;
        int id = istream.read_long();
        try
        {
            _result = target.findByOrgTmp(id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(castArray(_result), positionArrayClass != null ? positionArrayClass : (positionArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Position;")));
        return ostream;
    }

    /**
     * Same flow as findByOrgTmp, but the result is a String written as a value.
     */
    private OutputStream findByOrgTmpXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        int id = istream.read_long();
        try
        {
            _result = target.findByOrgTmpXml(id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Same flow as findByKey, for PostLevel.
     */
    private OutputStream findPostLevelByKey(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        PostLevel _result;
        OutputStream ostream;
        int _id = istream.read_long();
        try
        {
            _result = target.findPostLevelByKey(_id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, postLevelClass != null ? postLevelClass : (postLevelClass = loadClass("com.zalvelor.uos.oaas.vo.PostLevel")));
        return ostream;
    }

    /**
     * Reads no arguments and calls target straight away; the PostLevel array is written the same
     * way as the Position array in findByOrgTmp.
     */
    private OutputStream findPostLevels(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        PostLevel _result[];
        OutputStream ostream;
        try
        {
            _result = target.findPostLevels();
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(castArray(_result), postLevelArrayClass != null ? postLevelArrayClass : (postLevelArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.PostLevel;")));
        return ostream;
    }

    /**
     * Reads no arguments; the Position array reply is marshalled the same way as in findByOrgTmp.
     */
    private OutputStream findPosts(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        Position _result[];
        OutputStream ostream;
        try
        {
            _result = target.findPosts();
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(castArray(_result), positionArrayClass != null ? positionArrayClass : (positionArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Position;")));
        return ostream;
    }

    /**
     * The code argument is a String read with read_value rather than read_string, so it may be
     * null when it reaches target.
     */
    private OutputStream findPostsByPrivXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        // Shares the stringClass cache with the String replies, so whichever handler runs first
        // loads it for all of them.
        String _privCode = (String)istream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        try
        {
            _result = target.findPostsByPrivXml(_privCode);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Reads one int role id and returns target's String result as a value.
     */
    private OutputStream findPostsByRoleXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        int _roleId = istream.read_long();
        try
        {
            _result = target.findPostsByRoleXml(_roleId);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Reads one int id and returns target's String result as a value.
     */
    private OutputStream findPrivsByPostXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        int _id = istream.read_long();
        try
        {
            _result = target.findPrivsByPostXml(_id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Reads one int id and returns target's String result as a value.
     */
    private OutputStream findPrivsPosNotHoldXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        int _id = istream.read_long();
        try
        {
            _result = target.findPrivsPosNotHoldXml(_id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Reads one int id and returns target's String result as a value.
     */
    private OutputStream findRolePrivsByPostXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        int _id = istream.read_long();
        try
        {
            _result = target.findRolePrivsByPostXml(_id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Reads one int id and returns target's String result as a value.
     */
    private OutputStream findRolesByPostXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        int _id = istream.read_long();
        try
        {
            _result = target.findRolesByPostXml(_id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Reads the primitive int id and then a boxed Long, in that order.
     */
    private OutputStream findRolesPostNotHoldInAreaXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        int _id = istream.read_long();
        // Unlike the int before it, this Long is read as a value, so it can arrive as null and is
        // passed to target as is.
        Long _areaId = (Long)istream.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        try
        {
            _result = target.findRolesPostNotHoldInAreaXml(_id, _areaId);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Same single-int-to-String flow as findRolesByPostXml.
     */
    private OutputStream findRolesPostNotHoldXml(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        String _result;
        OutputStream ostream;
        int _id = istream.read_long();
        try
        {
            _result = target.findRolesPostNotHoldXml(_id);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(_result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return ostream;
    }

    /**
     * Returns the field as set, which is null before setTarget.
     */
    public Remote getTarget()
    {
        return target;
    }

    /**
     * The argument is read with read_Object as an object reference of the EJBObject class, not as
     * a value. The result goes back as a plain boolean. No checked exception is caught here, so
     * failures go to _invoke.
     */
    private OutputStream isIdentical(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        EJBObject obj = (EJBObject)istream.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        EJSWrapper wrapper = (EJSWrapper)target;
        boolean result = wrapper.isIdentical(obj);
        ostream = handler.createReply();
        ostream.write_boolean(result);
        return ostream;
    }

    /**
     * Returns the ORB through the delegate rather than from the cached orb field.
     */
    public ORB orb()
    {
        return _orb();
    }

    /**
     * Registers this object with the given ORB. This method does not write the orb field itself;
     * that happens only in _set_delegate.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    /**
     * Only RemoveException gets an exception reply, using its own repository ID and class so the
     * client rebuilds the same type. Any other failure goes to _invoke.
     */
    private OutputStream remove(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        EJSWrapper wrapper = (EJSWrapper)target;
        OutputStream ostream;
        try
        {
            wrapper.remove();
        }
        catch(RemoveException ex)
        {
            String exName = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            out.write_string(exName);
            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * Two-argument overload, chosen by the operation name without the __boolean suffix. It reads
     * the id and then the String array, and no boolean.
     */
    private OutputStream removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        int _id = istream.read_long();
        String _privs[] = (String[])istream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        try
        {
            target.removePrivs(_id, _privs);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * Three-argument overload. The extra boolean is read last, after the array, matching its
     * position in the Java signature.
     */
    private OutputStream removePrivs__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        int _id = istream.read_long();
        String _privs[] = (String[])istream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        boolean _deletable = istream.read_boolean();
        try
        {
            target.removePrivs(_id, _privs, _deletable);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * Two-argument removeRoles overload. Roles arrive as a String array value here, unlike the int
     * array taken by assignRoles.
     */
    private OutputStream removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        int _id = istream.read_long();
        String _roles[] = (String[])istream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        try
        {
            target.removeRoles(_id, _roles);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * Three-argument removeRoles overload. The boolean is read after the array, in the same order
     * as removePrivs with its boolean.
     */
    private OutputStream removeRoles__long__org_omg_boxedRMI_CORBA_seq1_WStringValue__boolean(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        int _id = istream.read_long();
        String _roles[] = (String[])istream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        boolean _deletable = istream.read_boolean();
        try
        {
            target.removeRoles(_id, _roles, _deletable);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * The cast throws ClassCastException for any other kind of Remote. Passing null is accepted
     * and leaves the handlers with nothing to call.
     */
    public void setTarget(Remote target)
    {
        this.target = (EJSRemoteStatelessPositionManager_bae8ca8e)target;
    }

    /**
     * Returns this, since the tie itself is the CORBA object the ORB dispatches to.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Reads one Position value and calls target.update. There is no result, so success sends an
     * empty reply.
     */
    private OutputStream update(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        Position _position = (Position)istream.read_value(positionClass != null ? positionClass : (positionClass = loadClass("com.zalvelor.uos.oaas.vo.Position")));
        try
        {
            target.update(_position);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * Same flow as update, for a PostLevel value.
     */
    private OutputStream updatePostLevel(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        PostLevel _postLevel = (PostLevel)istream.read_value(postLevelClass != null ? postLevelClass : (postLevelClass = loadClass("com.zalvelor.uos.oaas.vo.PostLevel")));
        try
        {
            target.updatePostLevel(_postLevel);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * Reads the id, the String array and the boolean in that order, the same layout as
     * assignPrivs, and sends an empty reply on success.
     */
    private OutputStream updatePrivs(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        int _id = istream.read_long();
        String _privs[] = (String[])istream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        boolean _deletable = istream.read_boolean();
        try
        {
            target.updatePrivs(_id, _privs, _deletable);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }

    /**
     * Same wire layout as updatePrivs, with the String array holding roles, and routed to
     * target.updateRoles.
     */
    private OutputStream updateRoles(InputStream istream, ResponseHandler handler)
        throws Throwable
    {
        OutputStream ostream;
        int _id = istream.read_long();
        String _roles[] = (String[])istream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        boolean _deletable = istream.read_boolean();
        try
        {
            target.updateRoles(_id, _roles, _deletable);
        }
        catch(OAASException _ex)
        {
            String _exName = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
            _out.write_string(_exName);
            _out.write_value(_ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return _out;
        }
        ostream = handler.createReply();
        return ostream;
    }
}
