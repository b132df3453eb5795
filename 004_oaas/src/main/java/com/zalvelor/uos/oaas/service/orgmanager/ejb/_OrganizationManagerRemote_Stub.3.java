package com.zalvelor.uos.oaas.service.orgmanager.ejb;

/**
 * Client stub for OrganizationManagerRemote. Each method either sends the call over IIOP or calls
 * the servant directly when it lives in the same ORB. All four methods share one shape, so a
 * change to one should be made to all of them.
 */
public class _OrganizationManagerRemote_Stub extends javax.rmi.CORBA.Stub implements OrganizationManagerRemote {

    /**
     * These Class objects are looked up on first use by the expressions below and then reused.
     */
    static java.lang.Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static java.lang.Class class$com$zalvelor$uos$oaas$service$orgmanager$ejb$OrganizationManagerRemote;
    static java.lang.Class array$Lcom$zalvelor$uos$oaas$vo$Organization;
    static java.lang.Class class$java$lang$String;

    public java.lang.String findAllSubOrgsByJobXml(int arg1, int arg2, int arg3) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            // When the target is in this ORB, the servant is called directly and nothing is
            // marshalled.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        // true asks for a reply. The operation name must match the one the server
                        // dispatches on.
                        org.omg.CORBA.portable.OutputStream _out = _request("findAllSubOrgsByJobXml", true);
                        // Each int goes out as a 32-bit CORBA long, in parameter order. The server
                        // reads them in this same order, so reordering the writes breaks the call.
                        _out.write_long(arg1);
                        _out.write_long(arg2);
                        _out.write_long(arg3);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        java.lang.String _result;
                        // The String is read as a value type, so a null result arrives as null.
                        _result = (java.lang.String) _in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        // A user-exception reply begins with its repository id. Only the id mapped
                        // to OAASException is read as that type; any other id surfaces as
                        // UnexpectedException carrying the id.
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        java.lang.String _result;
                        // The ORB asks for the request to be sent again. Calling the method anew
                        // rebuilds the whole request and checks isLocal again. No retry limit is
                        // kept here.
                        _result = findAllSubOrgsByJobXml(arg1, arg2, arg3);
                        return _result;
                    } finally {
                        // The reply stream is released on every exit, including after an exception
                        // was read from it. _in is still null if no reply arrived.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    // CORBA system exceptions are turned into java.rmi.RemoteException subtypes,
                    // which keeps the throws clause accurate.
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAllSubOrgsByJobXml", com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote.class);
                // A null result means the servant cannot be used for this call. The call then
                // starts over from the isLocal check.
                if (_so == null) {
                    java.lang.String _result;
                    _result = findAllSubOrgsByJobXml(arg1, arg2, arg3);
                    return _result;
                }
                try {
                    java.lang.String _result;
                    _result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) _so.servant).findAllSubOrgsByJobXml(arg1, arg2, arg3);
                    return _result;
                } catch (java.lang.Throwable _ex) {
                    // The throwable is copied the same way, so the caller never holds the
                    // servant's own instance. Only OAASException is rethrown as itself; every
                    // other type is passed to Util.wrapException.
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // This must run even when the servant throws, so that it pairs with the
                    // preinvoke above.
                    _servant_postinvoke(_so);
                }
            } // end local case
        } catch (java.lang.Throwable _exception) {
            // Every throwable from both paths passes through rethrow$ before it leaves the method.
            throw rethrow$(_exception);
        }
    }

    public java.lang.String findAllSubOrgsXml(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("findAllSubOrgsXml", true);
                        _out.write_long(arg1);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        java.lang.String _result;
                        _result = (java.lang.String) _in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        java.lang.String _result;
                        _result = findAllSubOrgsXml(arg1);
                        return _result;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAllSubOrgsXml", com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote.class);
                if (_so == null) {
                    java.lang.String _result;
                    _result = findAllSubOrgsXml(arg1);
                    return _result;
                }
                try {
                    java.lang.String _result;
                    _result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) _so.servant).findAllSubOrgsXml(arg1);
                    return _result;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } // end local case
        } catch (java.lang.Throwable _exception) {
            throw rethrow$(_exception);
        }
    }

    public com.zalvelor.uos.oaas.vo.Organization[] findByAreaAndBusiness(int arg1, int arg2) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("findByAreaAndBusiness", true);
                        // The two ints are written in parameter order, and the server must read
                        // them in that order.
                        _out.write_long(arg1);
                        _out.write_long(arg2);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        com.zalvelor.uos.oaas.vo.Organization[] _result;
                        // The whole array arrives as one value typed Organization[].
                        _result = (com.zalvelor.uos.oaas.vo.Organization[]) _in.read_value((array$Lcom$zalvelor$uos$oaas$vo$Organization != null ? array$Lcom$zalvelor$uos$oaas$vo$Organization : (array$Lcom$zalvelor$uos$oaas$vo$Organization = class$("[Lcom.zalvelor.uos.oaas.vo.Organization;"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        com.zalvelor.uos.oaas.vo.Organization[] _result;
                        _result = findByAreaAndBusiness(arg1, arg2);
                        return _result;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByAreaAndBusiness", com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote.class);
                if (_so == null) {
                    com.zalvelor.uos.oaas.vo.Organization[] _result;
                    _result = findByAreaAndBusiness(arg1, arg2);
                    return _result;
                }
                try {
                    com.zalvelor.uos.oaas.vo.Organization[] _result;
                    // The array result is copied through the ORB before it is returned, so the
                    // caller gets its own array and cannot alter the servant's objects. The
                    // String-returning methods skip this copy because a String cannot be changed.
                    _result = (com.zalvelor.uos.oaas.vo.Organization[]) javax.rmi.CORBA.Util.copyObject(
                            ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) _so.servant).findByAreaAndBusiness(arg1, arg2),
                            _orb());
                    return _result;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } // end local case
        } catch (java.lang.Throwable _exception) {
            throw rethrow$(_exception);
        }
    }

    public java.lang.String findByAreaXml(int arg1) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("findByAreaXml", true);
                        _out.write_long(arg1);
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                        java.lang.String _result;
                        _result = (java.lang.String) _in.read_value((class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))));
                        return _result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) _in.read_value((class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException"))));
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException _ex) {
                        java.lang.String _result;
                        _result = findByAreaXml(arg1);
                        return _result;
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException _ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(_ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByAreaXml", com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote.class);
                if (_so == null) {
                    java.lang.String _result;
                    _result = findByAreaXml(arg1);
                    return _result;
                }
                try {
                    java.lang.String _result;
                    _result = ((com.zalvelor.uos.oaas.service.orgmanager.ejb.OrganizationManagerRemote) _so.servant).findByAreaXml(arg1);
                    return _result;
                } catch (java.lang.Throwable _ex) {
                    java.lang.Throwable _exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException) {
                        throw (com.zalvelor.uos.oaas.exception.OAASException) _exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            } // end local case
        } catch (java.lang.Throwable _exception) {
            throw rethrow$(_exception);
        }
    }

}
