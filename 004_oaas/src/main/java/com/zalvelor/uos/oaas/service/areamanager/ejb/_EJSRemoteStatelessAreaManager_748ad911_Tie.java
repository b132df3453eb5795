/*
 * Receives remote calls for an area-management bean over IIOP and turns each one into a Java call
 * on a target object. The ORB calls _invoke with an operation name and an input stream; _invoke
 * picks a private handler by the name's length and then its exact text. Each handler reads the
 * arguments in wire order, calls the target, and writes either a normal reply or an exception
 * reply through the ResponseHandler. setTarget must run before any call is dispatched. The orb
 * field is kept in step with the delegate by _set_delegate, and deactivate depends on it. Class
 * objects for marshalling are looked up by name on first use and cached in static fields shared by
 * every instance.
 */
package com.zalvelor.uos.oaas.service.areamanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;

import java.io.Serializable;
import java.rmi.Remote;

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
 * A CORBA servant that is also a Tie, so the ORB can reach it both as an object reference and as a
 * dispatcher for a separate Java target.
 */
public class _EJSRemoteStatelessAreaManager_748ad911_Tie extends ObjectImpl implements Tie
{
    /**
     * The object that does the work; null until setTarget. Handlers that use EJBObject operations
     * also cast it to EJSWrapper, so the object passed in must be of both types.
     */
    private EJSRemoteStatelessAreaManager_748ad911 target = null;
    /**
     * Set and cleared only by _set_delegate. deactivate reads it to decide whether there is
     * anything to disconnect.
     */
    private ORB orb = null;

    /**
     * The repository IDs returned by _ids, with the bean's remote interface first and then the
     * interfaces it inherits. Their order and text must match what clients expect, or type checks
     * against this object fail.
     */
    private static final String _type_ids[] = { "RMI:com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    public _EJSRemoteStatelessAreaManager_748ad911_Tie()
    {
    }

    public Remote getTarget()
    {
        return target;
    }

    /**
     * The cast throws ClassCastException if the Remote is any other type, so a wrong target fails
     * here and not on the first call.
     */
    public void setTarget(Remote target)
    {
        this.target = (EJSRemoteStatelessAreaManager_748ad911)target;
    }

    /**
     * The Tie itself is the CORBA object, so it returns itself and not a separate reference.
     */
    public org.omg.CORBA.Object thisObject()
    {
        return this;
    }

    /**
     * Acts only while a delegate is attached. _set_delegate(null) clears orb, so a second
     * deactivate does nothing.
     */
    public void deactivate()
    {
        if(orb != null)
        {
            orb.disconnect(this);
            // Detaching the delegate also runs the override below, which sets orb to null.
            _set_delegate(null);
        }
    }

    /**
     * Reads the ORB from the current delegate, not from the cached field.
     */
    public ORB orb()
    {
        return _orb();
    }

    /**
     * Does not set the orb field directly. The field is filled only once the ORB hands this object
     * a delegate through _set_delegate.
     */
    public void orb(ORB orb)
    {
        orb.connect(this);
    }

    /**
     * Java arrays implement Serializable, so the cast always succeeds for a non-null array. It
     * lets array results use the write_value(Serializable, Class) overload.
     */
    private Serializable cast_array(Object obj)
    {
        return (Serializable)obj;
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * The home is written as an object reference, so the client gets a stub for it and not a copy.
     * The input stream is not read because the operation takes no arguments.
     */
    private OutputStream _get_EJBHome(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        javax.ejb.EJBHome ejbhome = ((EJSWrapper)target).getEJBHome();
        OutputStream outputstream = responsehandler.createReply();
        Util.writeRemoteObject(outputstream, ejbhome);
        return outputstream;
    }

    /**
     * The handle is written with writeAbstractObject, so it goes over the wire as an abstract
     * interface, either as a value or as a reference.
     */
    private OutputStream _get_handle(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        Handle handle = ((EJSWrapper)target).getHandle();
        OutputStream outputstream = responsehandler.createReply();
        Util.writeAbstractObject(outputstream, handle);
        return outputstream;
    }

    /**
     * The primary key is written as a CORBA any, so its runtime type travels with it.
     */
    private OutputStream _get_primaryKey(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        Object obj = ((EJSWrapper)target).getPrimaryKey();
        OutputStream outputstream = responsehandler.createReply();
        Util.writeAny(outputstream, obj);
        return outputstream;
    }

    /**
     * Uses the same exception-reply pattern as the OAASException handlers below, but for
     * RemoveException.
     */
    private OutputStream remove(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        try
        {
            ((EJSWrapper)target).remove();
        }
        catch(RemoveException removeexception)
        {
            // This repository ID is written ahead of the exception value so the client stub can
            // tell which exception to rebuild from the reply.
            String s = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            // The Class for RemoveException is looked up once and then reused from the static
            // field.
            outputstream2.write_value(removeexception, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
            return outputstream2;
        }
        // A successful remove returns an empty reply because the operation is void.
        return responsehandler.createReply();
    }

    /**
     * Reads one object reference typed as EJBObject, compares it with the target, and replies with
     * a single boolean.
     */
    private OutputStream isIdentical(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        javax.ejb.EJBObject ejbobject = (javax.ejb.EJBObject)inputstream.read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        boolean flag = ((EJSWrapper)target).isIdentical(ejbobject);
        OutputStream outputstream = responsehandler.createReply();
        outputstream.write_boolean(flag);
        return outputstream;
    }

    /**
     * Reads an Area value, passes it to the target, and writes the returned Area back as a value.
     * The same Class object serves both directions.
     */
    private OutputStream create(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // read_value can yield null if the client sent a null Area, and that null is passed to the
        // target unchanged.
        com.zalvelor.uos.oaas.vo.Area area = (com.zalvelor.uos.oaas.vo.Area)inputstream.read_value(areaClass != null ? areaClass : (areaClass = loadClass("com.zalvelor.uos.oaas.vo.Area")));
        com.zalvelor.uos.oaas.vo.Area result;
        try
        {
            result = target.create(area);
        }
        catch(OAASException e)
        {
            // Every business handler writes the same ID string and then the OAASException value.
            // Any other exception from the target is not caught here and reaches the Throwable
            // catch in _invoke.
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        // A normal reply is created only after the target returns, so a failed call never leaves a
        // half-written success reply.
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, areaClass != null ? areaClass : (areaClass = loadClass("com.zalvelor.uos.oaas.vo.Area")));
        return outputstream;
    }

    /**
     * Reads a 32-bit CORBA long, which maps to a Java int, and replies empty on success.
     */
    private OutputStream delete(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        int i = inputstream.read_long();
        try
        {
            target.delete(i);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        return responsehandler.createReply();
    }

    /**
     * Same as create except that the target's method is void, so the reply carries no body.
     */
    private OutputStream update(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        com.zalvelor.uos.oaas.vo.Area area = (com.zalvelor.uos.oaas.vo.Area)inputstream.read_value(areaClass != null ? areaClass : (areaClass = loadClass("com.zalvelor.uos.oaas.vo.Area")));
        try
        {
            target.update(area);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        return responsehandler.createReply();
    }

    /**
     * Reads two values in a fixed order, a boxed Long and then a String array. The client must
     * send them in that order or the cast on the second read fails.
     */
    private OutputStream updateStaffAreas(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // A Long is read as a value type, not as a primitive, so a null staff id can reach the
        // target.
        Long staffId = (Long)inputstream.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        // The array Class is loaded by its JVM binary name, here the name for String[].
        String values[] = (String[])inputstream.read_value(stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        try
        {
            target.updateStaffAreas(staffId, values);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        return responsehandler.createReply();
    }

    /**
     * Takes no arguments. The returned Area array is written as a single value through cast_array
     * with the array Class.
     */
    private OutputStream findAreas(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        com.zalvelor.uos.oaas.vo.Area areas[];
        try
        {
            areas = target.findAreas();
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(cast_array(areas), areaArrayClass != null ? areaArrayClass : (areaArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Area;")));
        return outputstream;
    }

    /**
     * Reads one int key and replies with the Area array the target returns for it.
     */
    private OutputStream findSubAreas(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        int i = inputstream.read_long();
        com.zalvelor.uos.oaas.vo.Area areas[];
        try
        {
            areas = target.findSubAreas(i);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(cast_array(areas), areaArrayClass != null ? areaArrayClass : (areaArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.Area;")));
        return outputstream;
    }

    /**
     * Takes no arguments and replies with one Area value, which may be null if the target returns
     * null.
     */
    private OutputStream findTopArea(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        com.zalvelor.uos.oaas.vo.Area result;
        try
        {
            result = target.findTopArea();
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, areaClass != null ? areaClass : (areaClass = loadClass("com.zalvelor.uos.oaas.vo.Area")));
        return outputstream;
    }

    /**
     * Reads the code as a String value, so it can be null, and replies with the matching Area
     * value.
     */
    private OutputStream findAreaByCode(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        String s = (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        com.zalvelor.uos.oaas.vo.Area result;
        try
        {
            result = target.findAreaByCode(s);
        }
        catch(OAASException e)
        {
            String s2 = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s2);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, areaClass != null ? areaClass : (areaClass = loadClass("com.zalvelor.uos.oaas.vo.Area")));
        return outputstream;
    }

    /**
     * Reads an int key and replies with a single Area value.
     */
    private OutputStream findByKey(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        int i = inputstream.read_long();
        com.zalvelor.uos.oaas.vo.Area result;
        try
        {
            result = target.findByKey(i);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, areaClass != null ? areaClass : (areaClass = loadClass("com.zalvelor.uos.oaas.vo.Area")));
        return outputstream;
    }

    /**
     * Reads an int and replies with the target's String result written as a value, not with
     * write_string, so a null result can be sent.
     */
    private OutputStream findSubAreasXml(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        int i = inputstream.read_long();
        String result;
        try
        {
            result = target.findSubAreasXml(i);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Reads one String value and replies with a String value. The error string is named s2 here
     * only because s already holds the argument.
     */
    private OutputStream findSubAreasXmlFromSecondLevel(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        String s = (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        String result;
        try
        {
            result = target.findSubAreasXmlFromSecondLevel(s);
        }
        catch(OAASException e)
        {
            String s2 = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s2);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Reads three ints and passes them on in the order they were read.
     */
    private OutputStream findSubAreaByJobXml(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // The three reads must match the client's argument order exactly. If two are swapped the
        // values still decode but reach the wrong parameters.
        int i = inputstream.read_long();
        int j = inputstream.read_long();
        int k = inputstream.read_long();
        String result;
        try
        {
            result = target.findSubAreaByJobXml(i, j, k);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Takes no arguments and replies with an AreaGrade array written as a single value.
     */
    private OutputStream findAreaGrades(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        com.zalvelor.uos.oaas.vo.AreaGrade grades[];
        try
        {
            grades = target.findAreaGrades();
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        // The AreaGrade array Class is cached apart from the single AreaGrade Class used in
        // findTopAreaGrade.
        outputstream.write_value(cast_array(grades), areaGradeArrayClass != null ? areaGradeArrayClass : (areaGradeArrayClass = loadClass("[Lcom.zalvelor.uos.oaas.vo.AreaGrade;")));
        return outputstream;
    }

    /**
     * Takes no arguments and replies with one AreaGrade value.
     */
    private OutputStream findTopAreaGrade(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        com.zalvelor.uos.oaas.vo.AreaGrade result;
        try
        {
            result = target.findTopAreaGrade();
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, areaGradeClass != null ? areaGradeClass : (areaGradeClass = loadClass("com.zalvelor.uos.oaas.vo.AreaGrade")));
        return outputstream;
    }

    /**
     * Reads a boxed Long staff id and replies with a String value.
     */
    private OutputStream findQualifiedAreaByStaff(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        Long staffId = (Long)inputstream.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        String result;
        try
        {
            result = target.findQualifiedAreaByStaff(staffId);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Reads two Long values in order, first staff then second staff. Both use the same cached Long
     * Class.
     */
    private OutputStream findQualifiedAreaByTwoStaff(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        Long firstStaffId = (Long)inputstream.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        Long secondStaffId = (Long)inputstream.read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
        String result;
        try
        {
            result = target.findQualifiedAreaByTwoStaff(firstStaffId, secondStaffId);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Takes no arguments and replies with the target's String as a value.
     */
    private OutputStream findTopAreaXml(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        String result;
        try
        {
            result = target.findTopAreaXml();
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Takes no arguments and replies with a String value.
     */
    private OutputStream findZAreasXml(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        String result;
        try
        {
            result = target.findZAreasXml();
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Takes no arguments and replies with a String value.
     */
    private OutputStream findAreasXml(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        String result;
        try
        {
            result = target.findAreasXml();
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Reads an int key and replies with a String value.
     */
    private OutputStream findByKeyXml(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        int i = inputstream.read_long();
        String result;
        try
        {
            result = target.findByKeyXml(i);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Reads an int key and replies with a String value.
     */
    private OutputStream findPathCodeByKey(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        int i = inputstream.read_long();
        String result;
        try
        {
            result = target.findPathCodeByKey(i);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * Unlike the other keyed handlers, this one takes a Java long, which travels as a 64-bit CORBA
     * long long.
     */
    private OutputStream findSubAreaXml(InputStream inputstream, ResponseHandler responsehandler)
        throws Throwable
    {
        // read_longlong reads 8 bytes. Reading it with read_long would leave the stream out of
        // step and mis-decode anything after it.
        long l = inputstream.read_longlong();
        String result;
        try
        {
            result = target.findSubAreaXml(l);
        }
        catch(OAASException e)
        {
            String s = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream outputstream2 = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createExceptionReply();
            outputstream2.write_string(s);
            outputstream2.write_value(e, oaasExceptionClass != null ? oaasExceptionClass : (oaasExceptionClass = loadClass("com.zalvelor.uos.oaas.exception.OAASException")));
            return outputstream2;
        }
        org.omg.CORBA_2_3.portable.OutputStream outputstream = (org.omg.CORBA_2_3.portable.OutputStream)responsehandler.createReply();
        outputstream.write_value(result, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        return outputstream;
    }

    /**
     * The ORB's single entry point for this servant. It returns the reply stream built by the
     * matching handler, or throws a CORBA system exception.
     */
    public OutputStream _invoke(String s, org.omg.CORBA.portable.InputStream inputstream, ResponseHandler responsehandler)
        throws SystemException
    {
        try
        {
            InputStream _inputstream = (InputStream)inputstream;
            // Switching on the name's length first narrows each lookup to a few equals checks. For
            // example, findAreas has 9 characters, so it goes to case 9 and is compared only with
            // findAreas and findByKey.
            switch(s.length())
            {
            // All four six-character operation names share this case and are told apart by equals.
            case 6: // '\006'
                if(s.equals("remove"))
                    return remove(_inputstream, responsehandler);
                if(s.equals("create"))
                    return create(_inputstream, responsehandler);
                if(s.equals("update"))
                    return update(_inputstream, responsehandler);
                if(s.equals("delete"))
                    return delete(_inputstream, responsehandler);
                break;

            // The nine-character names.
            case 9: // '\t'
                if(s.equals("findAreas"))
                    return findAreas(_inputstream, responsehandler);
                if(s.equals("findByKey"))
                    return findByKey(_inputstream, responsehandler);
                break;

            // The eleven-character case mixes an EJBObject accessor, isIdentical and a business
            // finder.
            case 11: // '\013'
                if(s.equals("_get_handle"))
                    return _get_handle(_inputstream, responsehandler);
                if(s.equals("isIdentical"))
                    return isIdentical(_inputstream, responsehandler);
                if(s.equals("findTopArea"))
                    return findTopArea(_inputstream, responsehandler);
                break;

            case 12: // '\f'
                if(s.equals("findSubAreas"))
                    return findSubAreas(_inputstream, responsehandler);
                if(s.equals("findByKeyXml"))
                    return findByKeyXml(_inputstream, responsehandler);
                if(s.equals("findAreasXml"))
                    return findAreasXml(_inputstream, responsehandler);
                if(s.equals("_get_EJBHome"))
                    return _get_EJBHome(_inputstream, responsehandler);
                break;

            case 13: // '\r'
                if(s.equals("findZAreasXml"))
                    return findZAreasXml(_inputstream, responsehandler);
                break;

            case 14: // '\016'
                if(s.equals("findAreaGrades"))
                    return findAreaGrades(_inputstream, responsehandler);
                if(s.equals("findSubAreaXml"))
                    return findSubAreaXml(_inputstream, responsehandler);
                if(s.equals("findTopAreaXml"))
                    return findTopAreaXml(_inputstream, responsehandler);
                if(s.equals("findAreaByCode"))
                    return findAreaByCode(_inputstream, responsehandler);
                break;

            case 15: // '\017'
                if(s.equals("_get_primaryKey"))
                    return _get_primaryKey(_inputstream, responsehandler);
                if(s.equals("findSubAreasXml"))
                    return findSubAreasXml(_inputstream, responsehandler);
                break;

            case 16: // '\020'
                if(s.equals("findTopAreaGrade"))
                    return findTopAreaGrade(_inputstream, responsehandler);
                if(s.equals("updateStaffAreas"))
                    return updateStaffAreas(_inputstream, responsehandler);
                break;

            case 17: // '\021'
                if(s.equals("findPathCodeByKey"))
                    return findPathCodeByKey(_inputstream, responsehandler);
                break;

            case 19: // '\023'
                if(s.equals("findSubAreaByJobXml"))
                    return findSubAreaByJobXml(_inputstream, responsehandler);
                break;

            case 24: // '\030'
                if(s.equals("findQualifiedAreaByStaff"))
                    return findQualifiedAreaByStaff(_inputstream, responsehandler);
                break;

            case 27: // '\033'
                if(s.equals("findQualifiedAreaByTwoStaff"))
                    return findQualifiedAreaByTwoStaff(_inputstream, responsehandler);
                break;

            case 30: // '\036'
                if(s.equals("findSubAreasXmlFromSecondLevel"))
                    return findSubAreasXmlFromSecondLevel(_inputstream, responsehandler);
                break;
            }
            // Reached by a name whose length has no case, or whose length matches but whose text
            // does not. Adding an operation means adding its name under the case for its exact
            // length.
            throw new BAD_OPERATION();
        }
        catch(SystemException systemexception)
        {
            // BAD_OPERATION and other CORBA system exceptions from handlers or streams pass
            // through unchanged, so the client sees their real type.
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            // Anything else is wrapped, including a NullPointerException when no target is set and
            // a NoClassDefFoundError from loadClass, and the client receives it as an
            // UnknownException.
            throw new UnknownException(throwable);
        }
    }

    /**
     * Keeps the orb field in step with the delegate. A non-null delegate caches its ORB, and null
     * clears it, which is the state deactivate checks.
     */
    public void _set_delegate(Delegate delegate)
    {
        super._set_delegate(delegate);
        // _orb() is read only after super._set_delegate has stored the new delegate, so it returns
        // that delegate's ORB.
        if(delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Class objects are cached lazily by the ternary at each use site and shared by all instances.
     * Each one is filled by loadClass on first need, and a repeat lookup stores the same Class
     * again.
     */
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class areaClass;
    static Class oaasExceptionClass;
    static Class areaArrayClass;
    static Class stringClass;
    static Class areaGradeArrayClass;
    static Class areaGradeClass;
    static Class longClass;
    static Class stringArrayClass;

    /**
     * Resolves a class by its binary name, including array names such as the String array form,
     * using Class.forName.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // Turning the checked exception into an Error lets the ternary call sites use this
            // without try blocks. In _invoke, the Throwable catch then turns it into
            // UnknownException.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
