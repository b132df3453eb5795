package com.zalvelor.uos.oaas.service.postmanager.ejb;

/**
 * Each method first asks whether the target lives in this ORB. If it does not, the call is
 * marshalled over IIOP. If it does, the servant is called directly and results are copied to keep
 * by-value behaviour.
 */
public class _PositionManagerRemote_Stub extends javax.rmi.CORBA.Stub implements com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote {

    /**
     * These Class references stay null until first use, then are loaded once and cached by the
     * ternaries below.
     */
    static java.lang.Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static java.lang.Class class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote;
    static java.lang.Class array$Lcom$zalvelor$uos$oaas$vo$Position;
    static java.lang.Class class$com$zalvelor$uos$oaas$vo$PostLevel;
    static java.lang.Class array$Lcom$zalvelor$uos$oaas$vo$PostLevel;

    public com.zalvelor.uos.oaas.vo.PostLevel findPostLevelByKey(int key) throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.ApplicationException $aex = null;
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // The true flag requests a reply. Without it the invoke would return no
                        // stream to read the result from.
                        org.omg.CORBA.portable.OutputStream $out = _request("findPostLevelByKey", true);
                        // The int goes out as a 32-bit IDL long. Any further arguments would have
                        // to be written in the order the server reads them.
                        $out.write_long(key);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // The reply carries a valuetype that may be null, so a null PostLevel can
                        // come back.
                        return (com.zalvelor.uos.oaas.vo.PostLevel) $in.read_value(class$com$zalvelor$uos$oaas$vo$PostLevel != null ? class$com$zalvelor$uos$oaas$vo$PostLevel : (class$com$zalvelor$uos$oaas$vo$PostLevel = class$("com.zalvelor.uos.oaas.vo.PostLevel")));
                    } catch (org.omg.CORBA.portable.ApplicationException aex) {
                        $aex = aex;
                        // $in is reassigned to the exception's stream so the finally block
                        // releases that reply instead.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $aex.getInputStream();
                        // The repository id comes first in the stream and decides how the rest is
                        // decoded.
                        java.lang.String $id = $in.read_string();
                        // Only this exact id, version suffix included, is decoded as
                        // OAASException. Any other id surfaces as UnexpectedException carrying
                        // that id.
                        if ($id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else
                            throw new java.rmi.UnexpectedException($id);
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        // the ORB asks for the request to be sent again
                        return findPostLevelByKey(key);
                    } finally {
                        // Runs on success, exception and retry alike, so every reply stream is
                        // handed back to the ORB.
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into the RemoteException family the
                    // interface declares.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                // _servant_preinvoke returns null when the servant cannot be used in-process. The
                // call then starts over, and isLocal is checked again.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPostLevelByKey", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    return findPostLevelByKey(key);
                }
                try {
                    // The result is copied so the caller never shares objects with the servant, as
                    // it would not over the wire.
                    return (com.zalvelor.uos.oaas.vo.PostLevel) javax.rmi.CORBA.Util.copyObject(((com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote) _so.servant).findPostLevelByKey(key), _orb());
                } catch (java.lang.Throwable ex) {
                    // The exception is copied for the same reason. Only OAASException is rethrown
                    // as is; anything else becomes the matching client-side exception.
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    // Must pair with every non-null preinvoke, whether the servant call returns or
                    // throws.
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            // Every throwable from either path, declared ones included, passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public com.zalvelor.uos.oaas.vo.PostLevel[] findPostLevels() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.ApplicationException $aex = null;
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        // With no arguments, the request stream goes straight to _invoke.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findPostLevels", true));
                        // The whole array is read as one value, so a null or empty PostLevel array
                        // both come back as sent.
                        return (com.zalvelor.uos.oaas.vo.PostLevel[]) $in.read_value(array$Lcom$zalvelor$uos$oaas$vo$PostLevel != null ? array$Lcom$zalvelor$uos$oaas$vo$PostLevel : (array$Lcom$zalvelor$uos$oaas$vo$PostLevel = class$("[Lcom.zalvelor.uos.oaas.vo.PostLevel;")));
                    } catch (org.omg.CORBA.portable.ApplicationException aex) {
                        $aex = aex;
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $aex.getInputStream();
                        java.lang.String $id = $in.read_string();
                        if ($id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else
                            throw new java.rmi.UnexpectedException($id);
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        // the ORB asks for the request to be sent again
                        return findPostLevels();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPostLevels", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    return findPostLevels();
                }
                try {
                    return (com.zalvelor.uos.oaas.vo.PostLevel[]) javax.rmi.CORBA.Util.copyObject(((com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote) _so.servant).findPostLevels(), _orb());
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.zalvelor.uos.oaas.vo.Position[] findPosts() throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    org.omg.CORBA.portable.ApplicationException $aex = null;
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("findPosts", true));
                        // Read as a single value, like findPostLevels, so a null or empty Position
                        // array is returned unchanged.
                        return (com.zalvelor.uos.oaas.vo.Position[]) $in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Position != null ? array$Lcom$zalvelor$uos$oaas$vo$Position : (array$Lcom$zalvelor$uos$oaas$vo$Position = class$("[Lcom.zalvelor.uos.oaas.vo.Position;")));
                    } catch (org.omg.CORBA.portable.ApplicationException aex) {
                        $aex = aex;
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $aex.getInputStream();
                        java.lang.String $id = $in.read_string();
                        if ($id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                            throw (com.zalvelor.uos.oaas.exception.OAASException) $in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                        } else
                            throw new java.rmi.UnexpectedException($id);
                    } catch (org.omg.CORBA.portable.RemarshalException rx) {
                        // the ORB asks for the request to be sent again
                        return findPosts();
                    } finally {
                        _releaseReply($in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPosts", class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote != null ? class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote : (class$com$zalvelor$uos$oaas$service$postmanager$ejb$PositionManagerRemote = class$("com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote")));
                if (_so == null) {
                    return findPosts();
                }
                try {
                    return (com.zalvelor.uos.oaas.vo.Position[]) javax.rmi.CORBA.Util.copyObject(((com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerRemote) _so.servant).findPosts(), _orb());
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
                        throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
