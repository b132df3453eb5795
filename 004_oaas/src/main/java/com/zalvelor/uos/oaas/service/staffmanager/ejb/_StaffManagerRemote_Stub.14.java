package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * RMI-IIOP client stub for StaffManagerRemote. Each method sends a GIOP request when the target is
 * remote and calls the servant directly when it is co-located in the same ORB.
 */
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote {
    /**
     * These Class fields start null and are filled on first use by the ternaries at each call
     * site, so later calls reuse the cached Class.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$java$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
    /**
     * Cached Class for String[], used to unmarshal the array each query returns.
     */
    static Class array$Ljava$lang$String;

    /**
     * The arguments are written in declaration order. The server side reads them back in the same
     * order, so reordering or adding a write breaks the call.
     */
    public String[] queryDirectStaffsDupXml(String text1, String text2, String text3, String text4, int number1, int number2, int number3) throws OAASException, RemoteException{
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Remote call; a RemarshalException sends the request again.
                    while(true) {
                        String[] $result = null;
                        InputStream in = null;

                        try {
                            // The true flag asks for a reply, so the call waits for a result or an
                            // exception.
                            OutputStream out = (OutputStream)super._request("queryDirectStaffsDupXml", true);
                            out.write_value(text1, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text2, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text3, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text4, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            // IDL long is 32 bits, so each Java int is sent as one write_long.
                            out.write_long(number1);
                            out.write_long(number2);
                            out.write_long(number3);
                            in = (InputStream)this._invoke(out);
                            // The reply holds only the String[] value. A null array may come back
                            // as null.
                            $result = (String[])((InputStream)in).read_value((Class<?>)(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                        } catch (ApplicationException appEx) {
                            in = (InputStream)appEx.getInputStream();
                            // A user exception reply starts with its repository ID. The value is
                            // read only after the ID has been matched.
                            String id = ((InputStream)in).read_string();

                            // Only this repository ID maps to OAASException, the one checked
                            // exception the method declares besides RemoteException.
                            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException)((InputStream)in).read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            // Any other repository ID is reported as UnexpectedException with the
                            // ID as its message.
                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            // The ORB asked for the request to be sent again, possibly to another
                            // location. The loop rebuilds and resends it from the start.
                            continue;
                        } finally {
                            // Runs on every path, including continue. `in` is still null if the
                            // request failed before a reply stream was obtained.
                            this._releaseReply((InputStream)in);
                        }

                        // Reached only when the reply was read without an exception.
                        return $result;
                    }
                } catch (SystemException systemEx) {
                    // Turns CORBA system exceptions from the request into the matching
                    // RemoteException.
                    throw Util.mapSystemException(systemEx);
                }
            } else {
                // Co-located servant: call it directly and copy the result or the exception.
                ServantObject so = this._servant_preinvoke("queryDirectStaffsDupXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

                if (so == null) {
                    // No local servant was handed out, for example if it went away after isLocal.
                    // Calling the method again repeats the isLocal check and may take the remote
                    // path.
                    return this.queryDirectStaffsDupXml(text1, text2, text3, text4, number1, number2, number3);
                } else {
                    String[] copy;
                    try {
                        String[] $result = ((StaffManagerRemote)so.servant).queryDirectStaffsDupXml(text1, text2, text3, text4, number1, number2, number3);
                        // The result is copied through the ORB so the caller gets the same
                        // copy-by-value behaviour as a remote call and never shares the servant's
                        // array.
                        copy = (String[])Util.copyObject($result, this._orb());
                    } catch (Throwable caught) {
                        Throwable ex = caught;

                        // The exception is copied too, so no servant-side object reaches the
                        // caller.
                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        // Declared application exceptions pass through unchanged after copying.
                        if (exCopy instanceof OAASException) {
                            throw (OAASException)exCopy;
                        }

                        // Other throwables go through Util.wrapException, as the remote path would
                        // report them.
                        throw Util.wrapException(exCopy);
                    } finally {
                        // Pairs with _servant_preinvoke and must run even when the servant throws.
                        this._servant_postinvoke(so);
                    }

                    return copy;
                }
            }
        } catch (Throwable thrown) {
            // Every exception from either path leaves through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Same marshalling order and exception mapping as queryDirectStaffsDupXml: four strings, three
     * ints, a String[] result.
     */
    public String[] queryDirectStaffsXml(String text1, String text2, String text3, String text4, int number1, int number2, int number3) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Remote call; a RemarshalException sends the request again.
                    while(true) {
                        String[] $result = null;
                        InputStream in = null;

                        try {
                            OutputStream out = (OutputStream)super._request("queryDirectStaffsXml", true);
                            out.write_value(text1, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text2, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text3, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text4, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_long(number1);
                            out.write_long(number2);
                            out.write_long(number3);
                            in = (InputStream)this._invoke(out);
                            $result = (String[])((InputStream)in).read_value((Class<?>)(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                        } catch (ApplicationException appEx) {
                            in = (InputStream)appEx.getInputStream();
                            String id = ((InputStream)in).read_string();

                            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException)((InputStream)in).read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            continue;
                        } finally {
                            this._releaseReply((InputStream)in);
                        }

                        return $result;
                    }
                } catch (SystemException systemEx) {
                    throw Util.mapSystemException(systemEx);
                }
            } else {
                // Co-located servant: call it directly and copy the result or the exception.
                ServantObject so = this._servant_preinvoke("queryDirectStaffsXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

                if (so == null) {
                    return this.queryDirectStaffsXml(text1, text2, text3, text4, number1, number2, number3);
                } else {
                    String[] copy;
                    try {
                        String[] $result = ((StaffManagerRemote)so.servant).queryDirectStaffsXml(text1, text2, text3, text4, number1, number2, number3);
                        copy = (String[])Util.copyObject($result, this._orb());
                    } catch (Throwable caught) {
                        Throwable ex = caught;

                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        if (exCopy instanceof OAASException) {
                            throw (OAASException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }

                    return copy;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Like the other queries, but with two int arguments. The server expects exactly two
     * write_long calls after the four strings.
     */
    public String[] queryStaffNoJobXml(String text1, String text2, String text3, String text4, int number1, int number2) throws OAASException, RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Remote call; a RemarshalException sends the request again.
                    while(true) {
                        String[] $result = null;
                        InputStream in = null;

                        try {
                            OutputStream out = (OutputStream)super._request("queryStaffNoJobXml", true);
                            out.write_value(text1, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text2, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text3, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_value(text4, (Class<?>)(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                            out.write_long(number1);
                            out.write_long(number2);
                            in = (InputStream)this._invoke(out);
                            $result = (String[])((InputStream)in).read_value((Class<?>)(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;"))));
                        } catch (ApplicationException appEx) {
                            in = (InputStream)appEx.getInputStream();
                            String id = ((InputStream)in).read_string();

                            if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                                throw (OAASException)((InputStream)in).read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            continue;
                        } finally {
                            this._releaseReply((InputStream)in);
                        }

                        return $result;
                    }
                } catch (SystemException systemEx) {
                    throw Util.mapSystemException(systemEx);
                }
            } else {
                // Co-located servant: call it directly and copy the result or the exception.
                ServantObject so = this._servant_preinvoke("queryStaffNoJobXml", class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));

                if (so == null) {
                    return this.queryStaffNoJobXml(text1, text2, text3, text4, number1, number2);
                } else {
                    String[] copy;
                    try {
                        String[] $result = ((StaffManagerRemote)so.servant).queryStaffNoJobXml(text1, text2, text3, text4, number1, number2);
                        copy = (String[])Util.copyObject($result, this._orb());
                    } catch (Throwable caught) {
                        Throwable ex = caught;

                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        if (exCopy instanceof OAASException) {
                            throw (OAASException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }

                    return copy;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Ends the bean instance. There are no arguments and no return value, so the request carries
     * only the operation name.
     */
    public void remove() throws RemoteException, RemoveException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Remote call; a RemarshalException sends the request again.
                    while(true) {
                        InputStream in = null;

                        try {
                            // The reply body is empty, so nothing is read on success.
                            this._invoke(this._request("remove", true));
                        } catch (ApplicationException appEx) {
                            in = (InputStream)appEx.getInputStream();
                            String id = ((InputStream)in).read_string();

                            // RemoveException is the only application exception mapped here. Any
                            // other ID becomes UnexpectedException.
                            if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                                throw (RemoveException)((InputStream)in).read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                            }

                            throw new UnexpectedException(id);
                        } catch (RemarshalException remarshalEx) {
                            continue;
                        } finally {
                            this._releaseReply((InputStream)in);
                        }

                        return;
                    }
                } catch (SystemException systemEx) {
                    throw Util.mapSystemException(systemEx);
                }
            } else {
                // Co-located servant: call it directly and copy any exception.
                ServantObject so = this._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // The servant is looked up as EJBObject, the interface that declares remove. A
                // null result retries through the isLocal check as in the queries.
                if (so == null) {
                    this.remove();
                } else {
                    try {
                        ((EJBObject)so.servant).remove();
                    } catch (Throwable caught) {
                        Throwable ex = caught;

                        Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());

                        if (exCopy instanceof RemoveException) {
                            throw (RemoveException)exCopy;
                        }

                        throw Util.wrapException(exCopy);
                    } finally {
                        this._servant_postinvoke(so);
                    }

                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
