/*
 * Server-side RMI-IIOP skeleton: it takes a remote call by operation name, reads the arguments
 * from the CORBA input stream, calls the matching method on the bound EJB wrapper, and writes the
 * result or the exception into the reply stream. _invoke routes each name to a private handler.
 * Most handlers read their arguments in a fixed order, call the target, and return either a normal
 * reply or an exception reply that carries a repository id followed by the exception value.
 * setTarget must bind the wrapper before calls arrive. orb(ORB) connects the Tie, _set_delegate
 * keeps the cached ORB in step, and deactivate disconnects it. The static Class fields cache
 * classes that are loaded by name the first time a handler needs them.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Attr;
import com.zalvelor.uos.oaas.vo.AttrCatg;
import com.zalvelor.uos.oaas.vo.AttrValue;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import com.zalvelor.uos.oaas.vo.StaffExtend;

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
 * Acts as the CORBA object itself (thisObject returns this) while passing every remote operation
 * on to the wrapper held in target.
 */
public class _EJSRemoteStatelessExtAttrManager_1d11d324_Tie extends ObjectImpl
  implements Tie
{
  /**
   * Set only by setTarget. Every handler dereferences it, so a call that arrives before binding
   * fails with NullPointerException, which _invoke then reports to the caller as UnknownException.
   */
  private EJSRemoteStatelessExtAttrManager_1d11d324 target = null;
  /**
   * Non-null only while a delegate is set, since _set_delegate assigns it from _orb() and clears
   * it on null. deactivate uses it as its test for "still connected".
   */
  private ORB orb = null;

  /**
   * Repository ids that _ids reports as the types this object supports. The business remote
   * interface comes first, followed by the EJB and WebSphere interfaces.
   */
  private static final String[] _type_ids = { "RMI:com.zalvelor.uos.oaas.service.extattrmanager.ejb.ExtAttrManagerRemote:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000", 
    "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
    "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };
  /**
   * Each Class cache below starts null and is filled by the first handler that needs it, through
   * the "field != null ? field : (field = classForName(...))" pattern. Later calls reuse the
   * stored Class without another lookup.
   */
  static Class class$javax$ejb$RemoveException;
  static Class class$javax$ejb$EJBObject;
  static Class class$com$zalvelor$uos$oaas$vo$ExtAttr;
  static Class class$com$zalvelor$uos$oaas$exception$OAASException;
  static Class class$java$lang$String;
  static Class array$Lcom$zalvelor$uos$oaas$vo$ExtAttr;
  static Class class$com$zalvelor$uos$oaas$vo$Attr;
  static Class class$com$zalvelor$uos$oaas$vo$StaffExtend;
  static Class array$Lcom$zalvelor$uos$oaas$vo$StaffExtend;
  static Class class$com$zalvelor$uos$oaas$vo$OrgExtend;
  static Class array$Lcom$zalvelor$uos$oaas$vo$OrgExtend;
  static Class class$java$lang$Long;
  static Class array$Lcom$zalvelor$uos$oaas$vo$Attr;
  static Class array$Lcom$zalvelor$uos$oaas$vo$AttrCatg;
  static Class array$Lcom$zalvelor$uos$oaas$vo$AttrValue;
  static Class class$com$zalvelor$uos$oaas$vo$AttrValue;

  /**
   * Handles the home attribute, which takes no arguments, so the stream is never read. The cast
   * requires the bound target to be an EJSWrapper at runtime. writeRemoteObject sends the home as
   * an object reference, not a copy.
   */
  private OutputStream _get_EJBHome(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    EJBHome ejbHome = ((EJSWrapper)this.target).getEJBHome();
    OutputStream out = handler.createReply();
    Util.writeRemoteObject(out, ejbHome);
    return out;
  }

  /**
   * writeAbstractObject is used because a Handle may travel either as a reference or as a
   * serialized value, and the stream records which form it chose.
   */
  private OutputStream _get_handle(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Handle handle = ((EJSWrapper)this.target).getHandle();
    OutputStream out = handler.createReply();
    Util.writeAbstractObject(out, handle);
    return out;
  }

  /**
   * The key's type is not fixed here, so writeAny wraps it in a CORBA any together with its type
   * code. This lets the caller decode the key without knowing its class in advance.
   */
  private OutputStream _get_primaryKey(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Object primaryKey = ((EJSWrapper)this.target).getPrimaryKey();
    OutputStream out = handler.createReply();
    Util.writeAny(out, primaryKey);
    return out;
  }

  /**
   * Returns the shared static array itself and does not copy it.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  /**
   * Entry point the ORB calls for each request. It returns the reply stream built by the chosen
   * handler. A SystemException passes through unchanged. Any other Throwable, including unchecked
   * exceptions from the target and the NoClassDefFoundError raised by classForName, is wrapped in
   * UnknownException.
   */
  public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream stream, ResponseHandler handler)
    throws SystemException
  {
    try
    {
      // The cast to the CORBA 2.3 stream is needed for read_value(Class). A stream of another kind
      // would raise ClassCastException, which ends up as UnknownException.
      InputStream in = (InputStream)stream;
      // a non-matching name falls through to the next case and finally to BAD_OPERATION
      switch (method.hashCode())
      {
      case -2088690344:
        if (method.equals("findBySystemXml")) {
          return findBySystemXml(in, handler);
        }
      case -1728161707:
        if (method.equals("updateOrgExtend")) {
          return updateOrgExtend(in, handler);
        }
      case -1550521068:
        if (method.equals("_get_EJBHome")) {
          return _get_EJBHome(in, handler);
        }
      case -1469632412:
        if (method.equals("createAttrValue")) {
          return createAttrValue(in, handler);
        }
      case -1352294148:
        if (method.equals("create")) {
          return create(in, handler);
        }
      case -1335458389:
        if (method.equals("delete")) {
          return delete(in, handler);
        }
      case -1223801984:
        if (method.equals("createOrgExtendSet")) {
          return createOrgExtendSet(in, handler);
        }
      case -1030345919:
        if (method.equals("qryOrgExtendInforByCatgId")) {
          return qryOrgExtendInforByCatgId(in, handler);
        }
      case -1011244123:
        if (method.equals("_get_primaryKey")) {
          return _get_primaryKey(in, handler);
        }
      case -934610812:
        if (method.equals("remove")) {
          return remove(in, handler);
        }
      case -838846263:
        if (method.equals("update")) {
          return update(in, handler);
        }
      case -485255298:
        if (method.equals("createStaffExtend")) {
          return createStaffExtend(in, handler);
        }
      case -296486310:
        if (method.equals("updateAttr")) {
          return updateAttr(in, handler);
        }
      case -103843454:
        if (method.equals("createOrgExtend")) {
          return createOrgExtend(in, handler);
        }
      case 52000709:
        if (method.equals("qryStaffExtendInforByCatgId")) {
          return qryStaffExtendInforByCatgId(in, handler);
        }
      case 107646925:
        if (method.equals("updateOrgExtendSet")) {
          return updateOrgExtendSet(in, handler);
        }
      case 227781909:
        if (method.equals("deleteStaffExtendByStaffId")) {
          return deleteStaffExtendByStaffId(in, handler);
        }
      case 241565969:
        if (method.equals("updateStaffExtendSet")) {
          return updateStaffExtendSet(in, handler);
        }
      case 403434575:
        if (method.equals("findByKey")) {
          return findByKey(in, handler);
        }
      case 452578315:
        if (method.equals("qryAllAttrCatg")) {
          return qryAllAttrCatg(in, handler);
        }
      case 619418628:
        if (method.equals("createStaffExtendSet")) {
          return createStaffExtendSet(in, handler);
        }
      case 777724053:
        if (method.equals("deleteAttrValue")) {
          return deleteAttrValue(in, handler);
        }
      case 1125851093:
        if (method.equals("deleteOrgExtendByOrgId")) {
          return deleteOrgExtendByOrgId(in, handler);
        }
      case 1201016631:
        if (method.equals("updateAttrValue")) {
          return updateAttrValue(in, handler);
        }
      case 1264756395:
        if (method.equals("isIdentical")) {
          return isIdentical(in, handler);
        }
      case 1368658189:
        if (method.equals("createAttr")) {
          return createAttr(in, handler);
        }
      case 1590289196:
        if (method.equals("qryAttrByCatgId")) {
          return qryAttrByCatgId(in, handler);
        }
      case 1648369215:
        if (method.equals("findBySystem")) {
          return findBySystem(in, handler);
        }
      case 1764034108:
        if (method.equals("deleteAttr")) {
          return deleteAttr(in, handler);
        }
      case 1773294474:
        if (method.equals("findAttrValueByAttrId")) {
          return findAttrValueByAttrId(in, handler);
        }
      case 1912999313:
        if (method.equals("updateStaffExtend")) {
          return updateStaffExtend(in, handler);
        }
      case 1944413392:
        if (method.equals("_get_handle")) {
          return _get_handle(in, handler);
        }
        // Only reached by a name whose hash matched a case label but whose text matched none of
        // the names from that label down to here.
        break;
      default:
        break;
      }

      // Thrown for any name that has no handler. It is itself a SystemException, so the first
      // catch rethrows it unwrapped.
      throw new BAD_OPERATION();
    }
    catch (SystemException e)
    {
      // This catch must stay ahead of the Throwable catch. Otherwise BAD_OPERATION and the ORB's
      // own system exceptions would reach the caller as UnknownException instead of keeping their
      // type.
      throw e;
    }
    catch (Throwable e) {
      throw new UnknownException(e);
    }
  }

  /**
   * Keeps the orb field in step with the delegate. deactivate then calls this with null, which
   * clears orb and makes a second deactivate do nothing.
   */
  public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null)
      this.orb = _orb();
    else
      this.orb = null;
  }

  /**
   * Every Java array implements Serializable, so this cast succeeds for any array and for null. It
   * exists only because write_value takes a Serializable.
   */
  private Serializable cast_array(Object array)
  {
    return (Serializable)array;
  }

  /**
   * Resolves the class through Class.forName with this class's loader. It turns the checked
   * ClassNotFoundException into NoClassDefFoundError, so the lookup can sit inside the caching
   * expressions; that Error reaches _invoke and becomes UnknownException.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e
        .getMessage());
    }
  }

  /**
   * Reads one ExtAttr value and replies with the ExtAttr the target returns. An OAASException
   * produces an exception reply instead of a normal one, and nothing else is written.
   */
  private OutputStream create(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    // Loads the ExtAttr class on first use and stores it in the cache field. Every other
    // read_value and write_value in this class repeats the same pattern with its own field.
    ExtAttr extAttr = (ExtAttr)stream.read_value(class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr : (class$com$zalvelor$uos$oaas$vo$ExtAttr = classForName("com.zalvelor.uos.oaas.vo.ExtAttr")));
    ExtAttr result;
    try {
      result = this.target.create(extAttr);
    }
    catch (OAASException e) {
      // The repository id string goes out before the exception value, so the receiving side can
      // pick the exception type before it reads the body.
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    // Only reached when the target returned normally. Any exception other than OAASException skips
    // both replies and propagates to _invoke.
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(result, class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr : (class$com$zalvelor$uos$oaas$vo$ExtAttr = classForName("com.zalvelor.uos.oaas.vo.ExtAttr")));
    return out;
  }

  /**
   * Same flow as create, for a single Attr: one value read, one value written back, and
   * OAASException mapped to an exception reply.
   */
  private OutputStream createAttr(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Attr attr = (Attr)stream.read_value(class$com$zalvelor$uos$oaas$vo$Attr != null ? class$com$zalvelor$uos$oaas$vo$Attr : (class$com$zalvelor$uos$oaas$vo$Attr = classForName("com.zalvelor.uos.oaas.vo.Attr")));
    Attr result;
    try {
      result = this.target.createAttr(attr);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(result, class$com$zalvelor$uos$oaas$vo$Attr != null ? class$com$zalvelor$uos$oaas$vo$Attr : (class$com$zalvelor$uos$oaas$vo$Attr = classForName("com.zalvelor.uos.oaas.vo.Attr")));
    return out;
  }

  /**
   * Same flow for a single AttrValue: the argument is read as a value and the target's returned
   * AttrValue is written back.
   */
  private OutputStream createAttrValue(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    AttrValue attrValue = (AttrValue)stream.read_value(class$com$zalvelor$uos$oaas$vo$AttrValue != null ? class$com$zalvelor$uos$oaas$vo$AttrValue : (class$com$zalvelor$uos$oaas$vo$AttrValue = classForName("com.zalvelor.uos.oaas.vo.AttrValue")));
    AttrValue result;
    try {
      result = this.target.createAttrValue(attrValue);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(result, class$com$zalvelor$uos$oaas$vo$AttrValue != null ? class$com$zalvelor$uos$oaas$vo$AttrValue : (class$com$zalvelor$uos$oaas$vo$AttrValue = classForName("com.zalvelor.uos.oaas.vo.AttrValue")));
    return out;
  }

  /**
   * Same flow for a single OrgExtend. The created object returned by the target is what the caller
   * receives, not the argument it sent.
   */
  private OutputStream createOrgExtend(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    OrgExtend orgExtend = (OrgExtend)stream.read_value(class$com$zalvelor$uos$oaas$vo$OrgExtend != null ? class$com$zalvelor$uos$oaas$vo$OrgExtend : (class$com$zalvelor$uos$oaas$vo$OrgExtend = classForName("com.zalvelor.uos.oaas.vo.OrgExtend")));
    OrgExtend result;
    try {
      result = this.target.createOrgExtend(orgExtend);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(result, class$com$zalvelor$uos$oaas$vo$OrgExtend != null ? class$com$zalvelor$uos$oaas$vo$OrgExtend : (class$com$zalvelor$uos$oaas$vo$OrgExtend = classForName("com.zalvelor.uos.oaas.vo.OrgExtend")));
    return out;
  }

  /**
   * Takes an array in and returns an array. The name "[Lcom.zalvelor.uos.oaas.vo.OrgExtend;" is
   * the JVM's name for the array class, so classForName yields OrgExtend[].class for both reading
   * and writing.
   */
  private OutputStream createOrgExtendSet(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    OrgExtend[] orgExtends = (OrgExtend[])stream.read_value(array$Lcom$zalvelor$uos$oaas$vo$OrgExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
    OrgExtend[] result;
    try {
      result = this.target.createOrgExtendSet(orgExtends);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    // The result goes through cast_array because write_value needs a Serializable, and the array
    // class tells the stream how to encode the elements.
    out.write_value(cast_array(result), array$Lcom$zalvelor$uos$oaas$vo$OrgExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
    return out;
  }

  /**
   * Same single-object flow as createOrgExtend, using StaffExtend for both the argument and the
   * result.
   */
  private OutputStream createStaffExtend(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    StaffExtend staffExtend = (StaffExtend)stream.read_value(class$com$zalvelor$uos$oaas$vo$StaffExtend != null ? class$com$zalvelor$uos$oaas$vo$StaffExtend : (class$com$zalvelor$uos$oaas$vo$StaffExtend = classForName("com.zalvelor.uos.oaas.vo.StaffExtend")));
    StaffExtend result;
    try {
      result = this.target.createStaffExtend(staffExtend);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(result, class$com$zalvelor$uos$oaas$vo$StaffExtend != null ? class$com$zalvelor$uos$oaas$vo$StaffExtend : (class$com$zalvelor$uos$oaas$vo$StaffExtend = classForName("com.zalvelor.uos.oaas.vo.StaffExtend")));
    return out;
  }

  /**
   * Array counterpart of createStaffExtend. It reads and writes StaffExtend[] through the cached
   * array class.
   */
  private OutputStream createStaffExtendSet(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    StaffExtend[] staffExtends = (StaffExtend[])stream.read_value(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend : (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
    StaffExtend[] result;
    try {
      result = this.target.createStaffExtendSet(staffExtends);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(cast_array(result), array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend : (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
    return out;
  }

  /**
   * Does nothing unless the orb field is set. After disconnecting, it clears the delegate, which
   * through _set_delegate also nulls orb, so repeated calls are harmless.
   */
  public void deactivate() {
    if (this.orb != null) {
      this.orb.disconnect(this);
      _set_delegate(null);
    }
  }

  /**
   * The target method returns nothing, so success is an empty normal reply. The single String key
   * is read as a value.
   */
  private OutputStream delete(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    String key = (String)stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
    try {
      this.target.delete(key);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    // The empty reply tells the caller the call completed. Nothing is written into it.
    return handler.createReply();
  }

  /**
   * The Long id is read as a boxed value type, not a primitive long, which matches the target's
   * Long parameter.
   */
  private OutputStream deleteAttr(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Long attrId = (Long)stream.read_value(class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")));
    try {
      this.target.deleteAttr(attrId);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * Reads two Longs and passes them in the same order. Because both have the same type, swapping
   * the reads would silently swap the arguments instead of failing.
   */
  private OutputStream deleteAttrValue(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Long first = (Long)stream.read_value(class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")));
    Long second = (Long)stream.read_value(class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")));
    try {
      this.target.deleteAttrValue(first, second);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * Same void pattern as deleteAttr: one Long read, an empty reply on success, and OAASException
   * mapped to an exception reply.
   */
  private OutputStream deleteOrgExtendByOrgId(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Long orgId = (Long)stream.read_value(class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")));
    try {
      this.target.deleteOrgExtendByOrgId(orgId);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * Same as deleteOrgExtendByOrgId, with the Long passed to the staff-side delete.
   */
  private OutputStream deleteStaffExtendByStaffId(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Long staffId = (Long)stream.read_value(class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")));
    try {
      this.target.deleteStaffExtendByStaffId(staffId);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * One Long in, and an AttrValue[] out through cast_array and the cached array class.
   */
  private OutputStream findAttrValueByAttrId(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Long attrId = (Long)stream.read_value(class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")));
    AttrValue[] attrValues;
    try {
      attrValues = this.target.findAttrValueByAttrId(attrId);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(cast_array(attrValues), array$Lcom$zalvelor$uos$oaas$vo$AttrValue != null ? array$Lcom$zalvelor$uos$oaas$vo$AttrValue : (array$Lcom$zalvelor$uos$oaas$vo$AttrValue = classForName("[Lcom.zalvelor.uos.oaas.vo.AttrValue;")));
    return out;
  }

  /**
   * One String key in, one ExtAttr value out. The reply uses the same ExtAttr class cache as
   * create and update.
   */
  private OutputStream findByKey(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    String key = (String)stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
    ExtAttr extAttr;
    try {
      extAttr = this.target.findByKey(key);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(extAttr, class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr : (class$com$zalvelor$uos$oaas$vo$ExtAttr = classForName("com.zalvelor.uos.oaas.vo.ExtAttr")));
    return out;
  }

  /**
   * One String argument in, and the ExtAttr[] result written as an array value.
   */
  private OutputStream findBySystem(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    String system = (String)stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
    ExtAttr[] extAttrs;
    try {
      extAttrs = this.target.findBySystem(system);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(cast_array(extAttrs), array$Lcom$zalvelor$uos$oaas$vo$ExtAttr != null ? array$Lcom$zalvelor$uos$oaas$vo$ExtAttr : (array$Lcom$zalvelor$uos$oaas$vo$ExtAttr = classForName("[Lcom.zalvelor.uos.oaas.vo.ExtAttr;")));
    return out;
  }

  /**
   * Both the argument and the result are Strings, each sent with read_value or write_value and the
   * String class, not as plain CORBA strings.
   */
  private OutputStream findBySystemXml(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    String system = (String)stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
    String xml;
    try {
      xml = this.target.findBySystemXml(system);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(xml, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
    return out;
  }

  /**
   * Returns the wrapper bound by setTarget, or null before binding.
   */
  public Remote getTarget() {
    return this.target;
  }

  /**
   * Reads the argument with read_Object as an object reference, not as a value, and writes a plain
   * boolean, so the base OutputStream is enough. There is no application exception path: any
   * failure goes straight to _invoke.
   */
  private OutputStream isIdentical(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    EJBObject ejbObject = (EJBObject)stream.read_Object(class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = classForName("javax.ejb.EJBObject")));
    boolean identical = ((EJSWrapper)this.target).isIdentical(ejbObject);
    OutputStream out = handler.createReply();
    out.write_boolean(identical);
    return out;
  }

  /**
   * Reads the ORB from the current delegate through _orb(), not from the cached field.
   */
  public ORB orb() {
    return _orb();
  }

  /**
   * Connects this Tie to the given ORB. The orb field is not set here; it changes only when
   * _set_delegate is called.
   */
  public void orb(ORB orb) {
    orb.connect(this);
  }

  /**
   * Takes no arguments, so the input stream is never read before the target is called.
   */
  private OutputStream qryAllAttrCatg(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    AttrCatg[] attrCatgs;
    try {
      attrCatgs = this.target.qryAllAttrCatg();
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(cast_array(attrCatgs), array$Lcom$zalvelor$uos$oaas$vo$AttrCatg != null ? array$Lcom$zalvelor$uos$oaas$vo$AttrCatg : (array$Lcom$zalvelor$uos$oaas$vo$AttrCatg = classForName("[Lcom.zalvelor.uos.oaas.vo.AttrCatg;")));
    return out;
  }

  /**
   * One Long category id in, and Attr[] out through cast_array.
   */
  private OutputStream qryAttrByCatgId(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Long catgId = (Long)stream.read_value(class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")));
    Attr[] attrs;
    try {
      attrs = this.target.qryAttrByCatgId(catgId);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(cast_array(attrs), array$Lcom$zalvelor$uos$oaas$vo$Attr != null ? array$Lcom$zalvelor$uos$oaas$vo$Attr : (array$Lcom$zalvelor$uos$oaas$vo$Attr = classForName("[Lcom.zalvelor.uos.oaas.vo.Attr;")));
    return out;
  }

  /**
   * Reads a String then a Long, in the same order as the target's parameters. The caller must
   * write them in that order too.
   */
  private OutputStream qryOrgExtendInforByCatgId(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    String key = (String)stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
    Long catgId = (Long)stream.read_value(class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")));
    OrgExtend[] orgExtends;
    try {
      orgExtends = this.target.qryOrgExtendInforByCatgId(key, catgId);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(cast_array(orgExtends), array$Lcom$zalvelor$uos$oaas$vo$OrgExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
    return out;
  }

  /**
   * Same two-argument order as qryOrgExtendInforByCatgId, returning StaffExtend[].
   */
  private OutputStream qryStaffExtendInforByCatgId(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    String key = (String)stream.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String")));
    Long catgId = (Long)stream.read_value(class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = classForName("java.lang.Long")));
    StaffExtend[] staffExtends;
    try {
      staffExtends = this.target.qryStaffExtendInforByCatgId(key, catgId);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(cast_array(staffExtends), array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend : (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
    return out;
  }

  /**
   * Only RemoveException gets an exception reply here. Everything else thrown by the wrapper's
   * remove propagates to _invoke.
   */
  private OutputStream remove(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    try
    {
      ((EJSWrapper)this.target).remove();
    }
    catch (RemoveException e) {
      // Uses the RemoveException repository id, so the caller rebuilds that exception type and not
      // OAASException.
      String id = "IDL:javax/ejb/RemoveEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = classForName("javax.ejb.RemoveException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * The cast fails with ClassCastException at bind time if the Remote is not this bean's wrapper
   * class, rather than later when a call arrives.
   */
  public void setTarget(Remote remote) {
    this.target = ((EJSRemoteStatelessExtAttrManager_1d11d324)remote);
  }

  /**
   * The Tie is its own CORBA object, so the reference handed out is this instance.
   */
  public org.omg.CORBA.Object thisObject()
  {
    return this;
  }

  /**
   * Void update: one ExtAttr read, and an empty reply on success.
   */
  private OutputStream update(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    ExtAttr extAttr = (ExtAttr)stream.read_value(class$com$zalvelor$uos$oaas$vo$ExtAttr != null ? class$com$zalvelor$uos$oaas$vo$ExtAttr : (class$com$zalvelor$uos$oaas$vo$ExtAttr = classForName("com.zalvelor.uos.oaas.vo.ExtAttr")));
    try {
      this.target.update(extAttr);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * Void update for an Attr value, with the same exception mapping as the other OAASException
   * handlers.
   */
  private OutputStream updateAttr(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    Attr attr = (Attr)stream.read_value(class$com$zalvelor$uos$oaas$vo$Attr != null ? class$com$zalvelor$uos$oaas$vo$Attr : (class$com$zalvelor$uos$oaas$vo$Attr = classForName("com.zalvelor.uos.oaas.vo.Attr")));
    try {
      this.target.updateAttr(attr);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * Void update for an AttrValue. The reply carries no body.
   */
  private OutputStream updateAttrValue(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    AttrValue attrValue = (AttrValue)stream.read_value(class$com$zalvelor$uos$oaas$vo$AttrValue != null ? class$com$zalvelor$uos$oaas$vo$AttrValue : (class$com$zalvelor$uos$oaas$vo$AttrValue = classForName("com.zalvelor.uos.oaas.vo.AttrValue")));
    try {
      this.target.updateAttrValue(attrValue);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * Void update for a single OrgExtend, whereas updateOrgExtendSet below returns the updated
   * array.
   */
  private OutputStream updateOrgExtend(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    OrgExtend orgExtend = (OrgExtend)stream.read_value(class$com$zalvelor$uos$oaas$vo$OrgExtend != null ? class$com$zalvelor$uos$oaas$vo$OrgExtend : (class$com$zalvelor$uos$oaas$vo$OrgExtend = classForName("com.zalvelor.uos.oaas.vo.OrgExtend")));
    try {
      this.target.updateOrgExtend(orgExtend);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * Array update that returns the target's OrgExtend[], written through cast_array.
   */
  private OutputStream updateOrgExtendSet(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    OrgExtend[] orgExtends = (OrgExtend[])stream.read_value(array$Lcom$zalvelor$uos$oaas$vo$OrgExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
    OrgExtend[] result;
    try {
      result = this.target.updateOrgExtendSet(orgExtends);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(cast_array(result), array$Lcom$zalvelor$uos$oaas$vo$OrgExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$OrgExtend : (array$Lcom$zalvelor$uos$oaas$vo$OrgExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.OrgExtend;")));
    return out;
  }

  /**
   * Void update for a single StaffExtend, with an empty reply on success.
   */
  private OutputStream updateStaffExtend(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    StaffExtend staffExtend = (StaffExtend)stream.read_value(class$com$zalvelor$uos$oaas$vo$StaffExtend != null ? class$com$zalvelor$uos$oaas$vo$StaffExtend : (class$com$zalvelor$uos$oaas$vo$StaffExtend = classForName("com.zalvelor.uos.oaas.vo.StaffExtend")));
    try {
      this.target.updateStaffExtend(staffExtend);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    return handler.createReply();
  }

  /**
   * Array update that returns the target's StaffExtend[]. The same array class cache is used for
   * the argument and the reply.
   */
  private OutputStream updateStaffExtendSet(InputStream stream, ResponseHandler handler)
    throws Throwable
  {
    StaffExtend[] staffExtends = (StaffExtend[])stream.read_value(array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend : (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
    StaffExtend[] result;
    try {
      result = this.target.updateStaffExtendSet(staffExtends);
    }
    catch (OAASException e) {
      String id = "IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0";
      org.omg.CORBA_2_3.portable.OutputStream out = 
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
      out.write_string(id);
      out.write_value(e, class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = classForName("com.zalvelor.uos.oaas.exception.OAASException")));
      return out;
    }
    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value(cast_array(result), array$Lcom$zalvelor$uos$oaas$vo$StaffExtend != null ? array$Lcom$zalvelor$uos$oaas$vo$StaffExtend : (array$Lcom$zalvelor$uos$oaas$vo$StaffExtend = classForName("[Lcom.zalvelor.uos.oaas.vo.StaffExtend;")));
    return out;
  }
}
