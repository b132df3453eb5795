package com.zalvelor.uos.oaas.service.postmanager.ejb;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * IIOP stub for the PositionManagerRemote interface.
 * These methods look up posts and privileges as XML, either through the ORB
 * or directly on a co-located servant, and map the exceptions that come back.
 */
public class _PositionManagerRemote_Stub extends Stub implements PositionManagerRemote {
    /**
     * Class objects for the exception, the interface and String are filled in the first time a
     * call needs them and reused afterwards. Null means the lookup has not run yet.
     */
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;
    static Class class$java$lang$String;

    /**
     * Sends one String argument and returns the String reply. Both travel as value types, so
     * either may be null. Failures arrive as OAASException or as a RemoteException on both the
     * local and the remote path.
     */
    public String findPostsByPrivXml(String arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException,
            java.rmi.RemoteException {
        // The target lives in this JVM, so the servant is called directly and nothing is
        // marshalled.
        if (Util.isLocal(this)) {
            try {
                ServantObject _so = _servant_preinvoke("findPostsByPrivXml",
                        (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null)
                        ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$(
                            "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                // No servant was handed out for this call. The whole method starts again, so
                // Util.isLocal is checked anew.
                if (_so == null) {
                    String _result = findPostsByPrivXml(arg0);
                    return _result;
                }
                // From here on _servant_postinvoke must run exactly once for this _so. The finally
                // below ensures that even when the servant throws.
                try {
                    String _result = ((PositionManagerRemote) _so.servant)
                        .findPostsByPrivXml(arg0);
                    return _result;
                } catch (Throwable _t) {
                    // Copy the servant's exception so the caller does not share it
                    Throwable _exCopy = (Throwable) Util.copyObject(_t,
                            _orb());
                    // Only OAASException keeps its type. Anything else is passed to
                    // Util.wrapException for its client-side form.
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _t) {
                // Everything thrown in the local branch passes through rethrow$, including the
                // OAASException thrown above.
                throw rethrow$(_t);
            }
        } else {
            // This stays null when the call fails before any reply arrives. The finally passes it
            // to _releaseReply either way.
            InputStream _in = null;
            try {
                // Passing true asks for a reply, so _invoke waits for a result or an exception.
                OutputStream _out = (OutputStream) _request("findPostsByPrivXml",
                        true);
                _out.write_value(arg0,
                    (class$java$lang$String != null)
                    ? class$java$lang$String
                    : (class$java$lang$String = class$("java.lang.String")));
                _in = (InputStream) _invoke(_out);
                // Naming String here makes the stream decode the reply as that value type.
                String _result = (String) _in.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                return _result;
            } catch (ApplicationException _ex) {
                // The exception stream begins with the repository id. It must be read before the
                // exception body.
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();

                // Only this exact id is decoded as OAASException. Any other id becomes
                // UnexpectedException carrying that id.
                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                        ? class$com$zalvelor$uos$oaas$exception$OAASException
                        : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                            "com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new java.rmi.UnexpectedException(_id);
                }
            } catch (RemarshalException _rm) {
                // The ORB asked for the request to be sent again. The call restarts from the top,
                // and the argument is marshalled afresh.
                return findPostsByPrivXml(arg0);
            } catch (SystemException _sysEx) {
                // CORBA system exceptions are turned into RemoteException subclasses for RMI
                // callers.
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * This uses the same local and remote paths as findPostsByPrivXml, but takes an int argument.
     */
    public String findPostsByRoleXml(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException,
            java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            try {
                ServantObject _so = _servant_preinvoke("findPostsByRoleXml",
                        (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null)
                        ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$(
                            "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    String _result = findPostsByRoleXml(arg0);
                    return _result;
                }
                try {
                    String _result = ((PositionManagerRemote) _so.servant)
                        .findPostsByRoleXml(arg0);
                    return _result;
                } catch (Throwable _t) {
                    // Copy the servant's exception so the caller does not share it
                    Throwable _exCopy = (Throwable) Util.copyObject(_t,
                            _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _t) {
                throw rethrow$(_t);
            }
        } else {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("findPostsByRoleXml", true);
                // write_long writes 32 bits, the width of a Java int, so every int value goes
                // through unchanged, negatives included.
                _out.write_long(arg0);
                _in = (InputStream) _invoke(_out);
                String _result = (String) _in.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                return _result;
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();

                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                        ? class$com$zalvelor$uos$oaas$exception$OAASException
                        : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                            "com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new java.rmi.UnexpectedException(_id);
                }
            } catch (RemarshalException _rm) {
                // Resent on the ORB's request with the same int.
                return findPostsByRoleXml(arg0);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * This uses the same local and remote paths as findPostsByRoleXml. Only the operation name
     * sent to the ORB and the servant method differ.
     */
    public String findPrivsByPostXml(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException,
            java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            try {
                ServantObject _so = _servant_preinvoke("findPrivsByPostXml",
                        (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null)
                        ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$(
                            "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    String _result = findPrivsByPostXml(arg0);
                    return _result;
                }
                try {
                    String _result = ((PositionManagerRemote) _so.servant)
                        .findPrivsByPostXml(arg0);
                    return _result;
                } catch (Throwable _t) {
                    // Copy the servant's exception so the caller does not share it
                    Throwable _exCopy = (Throwable) Util.copyObject(_t,
                            _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _t) {
                throw rethrow$(_t);
            }
        } else {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("findPrivsByPostXml", true);
                // The int is written as a 32-bit CORBA long, so the whole int range passes
                // unchanged.
                _out.write_long(arg0);
                _in = (InputStream) _invoke(_out);
                String _result = (String) _in.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                return _result;
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();

                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                        ? class$com$zalvelor$uos$oaas$exception$OAASException
                        : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                            "com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new java.rmi.UnexpectedException(_id);
                }
            } catch (RemarshalException _rm) {
                return findPrivsByPostXml(arg0);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

    /**
     * This uses the same local and remote paths as findPostsByRoleXml. Only the operation name
     * sent to the ORB and the servant method differ.
     */
    public String findPrivsPosNotHoldXml(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException,
            java.rmi.RemoteException {
        if (Util.isLocal(this)) {
            try {
                ServantObject _so = _servant_preinvoke("findPrivsPosNotHoldXml",
                        (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null)
                        ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote
                        : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$(
                            "com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    String _result = findPrivsPosNotHoldXml(arg0);
                    return _result;
                }
                try {
                    String _result = ((PositionManagerRemote) _so.servant)
                        .findPrivsPosNotHoldXml(arg0);
                    return _result;
                } catch (Throwable _t) {
                    // Copy the servant's exception so the caller does not share it
                    Throwable _exCopy = (Throwable) Util.copyObject(_t,
                            _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } catch (Throwable _t) {
                throw rethrow$(_t);
            }
        } else {
            InputStream _in = null;
            try {
                OutputStream _out = (OutputStream) _request("findPrivsPosNotHoldXml", true);
                // The int is written as a 32-bit CORBA long, so the whole int range passes
                // unchanged.
                _out.write_long(arg0);
                _in = (InputStream) _invoke(_out);
                String _result = (String) _in.read_value((class$java$lang$String != null)
                        ? class$java$lang$String
                        : (class$java$lang$String = class$("java.lang.String")));
                return _result;
            } catch (ApplicationException _ex) {
                _in = (InputStream) _ex.getInputStream();
                String _id = _in.read_string();

                if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                    throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null)
                        ? class$com$zalvelor$uos$oaas$exception$OAASException
                        : (class$com$zalvelor$uos$oaas$exception$OAASException = class$(
                            "com.zalvelor.uos.oaas.exception.OAASException")));
                } else {
                    throw new java.rmi.UnexpectedException(_id);
                }
            } catch (RemarshalException _rm) {
                return findPrivsPosNotHoldXml(arg0);
            } catch (SystemException _sysEx) {
                throw Util.mapSystemException(_sysEx);
            } finally {
                _releaseReply(_in);
            }
        }
    }

}
