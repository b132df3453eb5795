/*
 * Turns incoming IIOP requests for an organisation-template remote bean into calls on a local
 * target object, and writes each result or declared exception back as a CORBA reply. The ORB calls
 * _invoke with an operation name. It switches on that name's fifth character to pick one private
 * handler. Each handler unmarshals its arguments from the input stream in order, calls target, and
 * writes the result into a reply made by the ResponseHandler. setTarget must run before any
 * request is dispatched. _set_delegate, orb(ORB) and deactivate manage the ORB connection that the
 * cached orb field tracks. The Class objects used for value marshalling are looked up once, on
 * first use, and kept in static fields.
 */
package com.zalvelor.uos.oaas.service.orgtmpmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.OrgTemplate;

import java.io.Serializable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.UnknownException;

public class _EJSRemoteStatelessOrgTemplateManager_cafb3a44_Tie
    extends org.omg.CORBA_2_3.portable.ObjectImpl
    implements javax.rmi.CORBA.Tie
{
    /**
     * Every business call goes to this object. It stays null until setTarget runs, so a request
     * that arrives earlier throws NullPointerException inside a handler, and _invoke turns that
     * into UnknownException.
     */
    private com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.EJSRemoteStatelessOrgTemplateManager_cafb3a44 target = null;
    /**
     * Copy of the ORB taken from the delegate in _set_delegate. deactivate checks it to tell
     * whether this tie is still connected.
     */
    private org.omg.CORBA.ORB orb = null;
    /**
     * RMI repository ids that _ids reports to the ORB for this servant. The first is the remote
     * business interface; the others are the container and EJB interfaces the object also answers
     * to.
     */
    private static final String _type_ids[] = {
                                  "RMI:com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.OrgTemplateManagerRemote:0000000000000000",
                                  "RMI:javax.ejb.EJBObject:0000000000000000",
                                  "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
                                  "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"};

    /**
     * Takes no arguments from the stream. It asks target, through its EJSWrapper view, for the
     * home and marshals it as a remote reference.
     */
    private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,
                                      org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        EJBHome result = ((EJSWrapper) target).getEJBHome();
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, result);
        return out;
    }

    /**
     * The handle goes out with writeAbstractObject, because a Handle may be marshalled either by
     * value or as a reference.
     */
    private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,
                                     org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        Handle result = ((EJSWrapper) target).getHandle();
        OutputStream out = rh.createReply();
        Util.writeAbstractObject(out, result);
        return out;
    }

    /**
     * The primary key is of unknown type here, so it is written as a CORBA any that carries its
     * own type code.
     */
    private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in,
                                         org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        Object result = ((EJSWrapper) target).getPrimaryKey();
        OutputStream out = rh.createReply();
        Util.writeAny(out, result);
        return out;
    }

    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Single entry point the ORB calls for every request on this servant. It returns the reply
     * stream filled in by the chosen handler. A name shorter than five characters makes charAt
     * throw, and the catch-all below reports that as UnknownException.
     */
    public OutputStream _invoke(String operation,
                                org.omg.CORBA.portable.InputStream _in,
                                org.omg.CORBA.portable.ResponseHandler rh)
        throws SystemException
    {
        try
        {
            org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;

            // Dispatch on the fifth character; unmatched names fall through to the next group
            switch (operation.charAt(4))
            {
                // Example: for "findByKey" the fifth character is 'B', so the first test matches
                // and findByKeyʼs reply is returned at once.
                case 'B':
                    if (operation.equals("findByKey"))
                        return findByKey(in, rh);
                    if (operation.equals("findByParent"))
                        return findByParent(in, rh);
                case 'O':
                    if (operation.equals("findOrgTmps"))
                        return findOrgTmps(in, rh);
                    if (operation.equals("findOrgTmpsPostsXml"))
                        return findOrgTmpsPostsXml(in, rh);
                    if (operation.equals("findOrgTmpsXml"))
                        return findOrgTmpsXml(in, rh);
                case 'T':
                    if (operation.equals("findTopOrgTmps"))
                        return findTopOrgTmps(in, rh);
                case '_':
                    if (operation.equals("_get_primaryKey"))
                        return _get_primaryKey(in, rh);
                    if (operation.equals("_get_handle"))
                        return _get_handle(in, rh);
                    if (operation.equals("_get_EJBHome"))
                        return _get_EJBHome(in, rh);
                // "isIdentical" and "canDelete" both have 'e' as their fifth character, so they
                // share this group.
                case 'e':
                    if (operation.equals("isIdentical"))
                        return isIdentical(in, rh);
                    if (operation.equals("canDelete"))
                        return canDelete(in, rh);
                case 'o':
                    if (operation.equals("hasPosts"))
                        return hasPosts(in, rh);
                case 'r':
                    if (operation.equals("canCreateOrg"))
                        return canCreateOrg(in, rh);
                // "create", "update" and "delete" all have 't' at index four, so one case tells
                // them apart by full name.
                case 't':
                    if (operation.equals("create"))
                        return create(in, rh);
                    if (operation.equals("update"))
                        return update(in, rh);
                    if (operation.equals("delete"))
                        return delete(in, rh);
                case 'v':
                    if (operation.equals("remove"))
                        return remove(in, rh);
                    // Any name that reaches here matched no full-name test in its own group or in
                    // any group after it.
                    break;
                default:
                    break;
            }

            // Also reached through default, when the fifth character belongs to no group. The
            // client receives BAD_OPERATION.
            throw new BAD_OPERATION();
        }
        // Don't catch system exceptions
        catch (SystemException ex)
        {
            // CORBA system exceptions, including the BAD_OPERATION above, go back to the ORB
            // unchanged.
            throw ex;
        }
        catch (Throwable ex)
        {
            // Anything else, such as a runtime error in target or a NoClassDefFoundError from
            // classForName, is wrapped so the ORB can report it as a system exception.
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate: it is set when a delegate is attached and cleared when
     * the delegate is removed, as deactivate does.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate)
    {
        super._set_delegate(delegate);
        if (delegate != null)
        {
            orb = _orb();
        }
        else
            orb = null;
    }

    /**
     * Reads one 32-bit CORBA long as the id and returns a boolean. Handlers that take an int id
     * follow the same pattern: read the arguments, call target, then reply with either the result
     * or an exception reply.
     */
    private OutputStream canCreateOrg(org.omg.CORBA_2_3.portable.InputStream in,
                                      org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        int arg0 = in.read_long();

        boolean result;
        try
        {
            result = target.canCreateOrg(arg0);
        }
        catch (OAASException ex)
        {
            // Repository id written ahead of the exception value, so the client can pick the
            // matching exception type before it reads the body.
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            // The exception class is resolved on first use and cached in the static field. Later
            // replies reuse it without another lookup.
            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Same shape as canCreateOrg: one int in, one boolean out, and OAASException becomes an
     * exception reply.
     */
    private OutputStream canDelete(org.omg.CORBA_2_3.portable.InputStream in,
                                   org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        int arg0 = in.read_long();

        boolean result;
        try
        {
            result = target.canDelete(arg0);
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }

    // Cast from java.lang.Object to java.io.Serializable
    private Serializable castArray(Object obj)
    {
        // Java arrays are Serializable, so an OrgTemplate[] passes this cast, and so does a null
        // array. write_value takes a Serializable argument.
        return (Serializable) obj;
    }

    /**
     * Loads a class by its binary name, such as "[Lcom.zalvelor.uos.oaas.vo.OrgTemplate;" for the
     * array type.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            // An Error is thrown rather than a checked exception, so callers need no throws
            // clause. In _invoke this ends as UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Reads an OrgTemplate value from the request and replies with the OrgTemplate that target
     * returns. Both directions use the same cached class.
     */
    private OutputStream create(org.omg.CORBA_2_3.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        OrgTemplate arg0 = (OrgTemplate) in.read_value(orgTemplateClass != null ? orgTemplateClass : (orgTemplateClass = classForName("com.zalvelor.uos.oaas.vo.OrgTemplate")));

        OrgTemplate result;
        try
        {
            result = target.create(arg0);
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();

        out.write_value(result, orgTemplateClass != null ? orgTemplateClass : (orgTemplateClass = classForName("com.zalvelor.uos.oaas.vo.OrgTemplate")));
        return out;
    }

    /**
     * Does nothing if the tie is already disconnected. Passing null to _set_delegate also sets orb
     * back to null, so a second call returns at once.
     */
    public void deactivate()
    {
        if (orb != null)
        {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Succeeds with an empty reply that carries no body. Only an OAASException produces an
     * exception reply.
     */
    private OutputStream delete(org.omg.CORBA_2_3.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        int arg0 = in.read_long();

        try
        {
            target.delete(arg0);
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        OutputStream out = rh.createReply();
        return out;
    }

    /**
     * One int key in, one OrgTemplate out, marshalled as a value type.
     */
    private OutputStream findByKey(org.omg.CORBA_2_3.portable.InputStream in,
                                   org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        int arg0 = in.read_long();

        OrgTemplate result;
        try
        {
            result = target.findByKey(arg0);
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();

        out.write_value(result, orgTemplateClass != null ? orgTemplateClass : (orgTemplateClass = classForName("com.zalvelor.uos.oaas.vo.OrgTemplate")));
        return out;
    }

    /**
     * One int in, an OrgTemplate[] out. The array is marshalled as a single value under the array
     * class.
     */
    private OutputStream findByParent(org.omg.CORBA_2_3.portable.InputStream in,
                                      org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        int arg0 = in.read_long();

        OrgTemplate[] result;
        try
        {
            result = target.findByParent(arg0);
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();

        // castArray lets the typed array pass as the Serializable that write_value expects. The
        // array class name is resolved on first use.
        out.write_value(castArray(result), orgTemplateArrayClass != null ? orgTemplateArrayClass : (orgTemplateArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.OrgTemplate;")));
        return out;
    }

    /**
     * Takes no arguments, so nothing is read from the input stream before target is called.
     */
    private OutputStream findOrgTmps(org.omg.CORBA_2_3.portable.InputStream in,
                                     org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        OrgTemplate[] result;
        try
        {
            result = target.findOrgTmps();
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();

        out.write_value(castArray(result), orgTemplateArrayClass != null ? orgTemplateArrayClass : (orgTemplateArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.OrgTemplate;")));
        return out;
    }

    /**
     * The String result goes out through write_value with String.class, as a value rather than a
     * plain CORBA string.
     */
    private OutputStream findOrgTmpsPostsXml(org.omg.CORBA_2_3.portable.InputStream in,
                                             org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        String result;
        try
        {
            result = target.findOrgTmpsPostsXml();
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();

        // Uses the same stringClass cache as findOrgTmpsXml, so whichever handler runs first
        // resolves it.
        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Same shape as findOrgTmpsPostsXml: no arguments and a String reply, with a different target
     * method.
     */
    private OutputStream findOrgTmpsXml(org.omg.CORBA_2_3.portable.InputStream in,
                                        org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        String result;
        try
        {
            result = target.findOrgTmpsXml();
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();

        out.write_value(result, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return out;
    }

    /**
     * Same marshalling as findOrgTmps: no arguments in, an OrgTemplate[] value out.
     */
    private OutputStream findTopOrgTmps(org.omg.CORBA_2_3.portable.InputStream in,
                                        org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        OrgTemplate[] result;
        try
        {
            result = target.findTopOrgTmps();
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();

        out.write_value(castArray(result), orgTemplateArrayClass != null ? orgTemplateArrayClass : (orgTemplateArrayClass = classForName("[Lcom.zalvelor.uos.oaas.vo.OrgTemplate;")));
        return out;
    }

    /**
     * Returns null until setTarget has run.
     */
    public java.rmi.Remote getTarget()
    {
        return target;
    }

    /**
     * One int in, one boolean out, with the same OAASException handling as the other id-based
     * handlers.
     */
    private OutputStream hasPosts(org.omg.CORBA_2_3.portable.InputStream in,
                                  org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        int arg0 = in.read_long();

        boolean result;
        try
        {
            result = target.hasPosts(arg0);
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * An EJBObject-level operation. It has no catch block, so any failure goes to the catch-all in
     * _invoke.
     */
    private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
                                     org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        // read_Object receives EJBObject.class to choose the stub type for the incoming object
        // reference.
        EJBObject arg0 = (EJBObject) in.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));

        // The comparison is done by target's EJSWrapper implementation, not in this class.
        boolean result = ((EJSWrapper) target).isIdentical(arg0);
        OutputStream out = rh.createReply();
        out.write_boolean(result);
        return out;
    }

    /**
     * Asks the delegate directly rather than returning the cached orb field.
     */
    public org.omg.CORBA.ORB orb()
    {
        return _orb();
    }

    /**
     * Connecting makes the ORB install a delegate, which calls back into _set_delegate and fills
     * in orb.
     */
    public void orb(ORB orb_)
    {
        orb_.connect(this);
    }

    /**
     * Removes the bean through its EJSWrapper view. On success the reply is empty.
     */
    private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        try
        {
            ((EJSWrapper) target).remove();
        }
        catch (RemoveException ex)
        {
            // Only RemoveException is sent back as a typed exception. Other failures take the
            // catch-all in _invoke.
            String id = "IDL:javax/ejb/RemoveEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }

        OutputStream out = rh.createReply();
        return out;
    }

    /**
     * The cast fails with ClassCastException if the given Remote is not the generated stateless
     * wrapper type.
     */
    public void setTarget(java.rmi.Remote target)
    {
        this.target = (com.zalvelor.uos.oaas.service.orgtmpmanager.ejb.EJSRemoteStatelessOrgTemplateManager_cafb3a44) target;
    }

    /**
     * The tie is itself the CORBA object the ORB exports.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Reads an OrgTemplate value and sends an empty reply once target.update returns without an
     * exception.
     */
    private OutputStream update(org.omg.CORBA_2_3.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler rh)
        throws Throwable
    {
        OrgTemplate arg0 = (OrgTemplate) in.read_value(orgTemplateClass != null ? orgTemplateClass : (orgTemplateClass = classForName("com.zalvelor.uos.oaas.vo.OrgTemplate")));

        try
        {
            target.update(arg0);
        }
        catch (OAASException ex)
        {
            String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";

            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            out.write_string(id);

            out.write_value(ex, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
            return out;
        }

        OutputStream out = rh.createReply();
        return out;
    }

    /**
     * Class objects looked up lazily by classForName and shared by all handlers. Each stays null
     * until the first request that needs it.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class orgTemplateClass;
    static Class oaasExceptionClass;
    static Class orgTemplateArrayClass;
    static Class stringClass;
}
