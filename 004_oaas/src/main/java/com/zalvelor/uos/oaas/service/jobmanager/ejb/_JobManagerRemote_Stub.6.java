package com.zalvelor.uos.oaas.service.jobmanager.ejb;

/**
 * Stub class to be used with the javax.rmi and javax.rmi.CORBA classes.
 */
public class _JobManagerRemote_Stub extends javax.rmi.CORBA.Stub
                                    implements com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote
{
    /**
     * Sends one staff id to the job manager and returns the matching jobs. The call goes over IIOP
     * when the target is remote and straight to the servant when it is in the same ORB. Either
     * way, the caller gets copies, not shared objects.
     */
    public com.zalvelor.uos.oaas.vo.Job[] findQualifiedJobByStaff(java.lang.Long param0)
                                                        throws com.zalvelor.uos.oaas.exception.OAASException,
                                                               java.rmi.RemoteException
    {
        // isLocal is true only when the servant lives in this ORB. It decides between the
        // marshalling path and the direct-call path.
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findQualifiedJobByStaff", true);
                    // Arguments must be written in the same order and with the same types the
                    // skeleton reads them, or the server decodes garbage.
                    _out.write_value(param0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

                    // The reply stream must be read in the order the server wrote it: the return
                    // value, or an exception id followed by its value.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    com.zalvelor.uos.oaas.vo.Job[] _result = (com.zalvelor.uos.oaas.vo.Job[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex_param)
                {
                    // A declared exception arrives as a repository id string followed by the
                    // marshalled exception object.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex_param.getInputStream();
                    String _ex_id = _in.read_string();
                    // Only this repository id maps to OAASException. Any other id is surfaced as
                    // UnexpectedException carrying that id.
                    if (_ex_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else
                    {
                        throw new java.rmi.UnexpectedException(_ex_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    // The ORB asked for the request to be sent again, for example after a location
                    // forward. The whole call is repeated with the same arguments, and each retry
                    // re-checks isLocal.
                    return findQualifiedJobByStaff(param0);
                }
                finally
                {
                    // Runs on success and on every exception. _in is still null if _request or
                    // _invoke failed before a reply arrived.
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sys_ex)
            {
                // CORBA system exceptions are turned into RemoteException subclasses so callers
                // see only the declared exception types.
                throw javax.rmi.CORBA.Util.mapSystemException(_sys_ex);
            }
        }
        else
        {
            // A null return means the servant cannot be used in-process right now. The call then
            // starts over, which re-checks isLocal and may take the remote path.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findQualifiedJobByStaff", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null)
            {
                return findQualifiedJobByStaff(param0);
            }

            try
            {
                // Copying the argument keeps pass-by-value semantics for a local call, as if it
                // had been marshalled.
                java.lang.Long _param0_copy = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(param0, _orb());
                com.zalvelor.uos.oaas.vo.Job[] _result = ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote)_so.servant).findQualifiedJobByStaff(_param0_copy);
                // The result array is copied so the caller cannot change objects the servant still
                // holds.
                return (com.zalvelor.uos.oaas.vo.Job[]) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            }
            catch (Throwable _ex_raise_param)
            {
                // The thrown exception is copied for the same reason as arguments and results.
                Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex_raise_param, _orb());
                if (_ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                {
                    throw (com.zalvelor.uos.oaas.exception.OAASException)_ex;
                }
                else
                {
                    // Undeclared throwables are wrapped: checked ones become RemoteException,
                    // while runtime exceptions and errors are rethrown as they are.
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                }
            }
            finally
            {
                // Must pair with _servant_preinvoke on every exit, including exceptions.
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same protocol as findQualifiedJobByStaff, with two staff ids written in argument order.
     */
    public com.zalvelor.uos.oaas.vo.Job[] findQualifiedJobByTwoStaff(java.lang.Long param0, java.lang.Long param1)
                                                        throws com.zalvelor.uos.oaas.exception.OAASException,
                                                               java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findQualifiedJobByTwoStaff", true);
                    _out.write_value(param0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));
                    _out.write_value(param1, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    com.zalvelor.uos.oaas.vo.Job[] _result = (com.zalvelor.uos.oaas.vo.Job[]) _in.read_value(array$Lcom$zalvelor$uos$oaas$vo$Job != null ? array$Lcom$zalvelor$uos$oaas$vo$Job : (array$Lcom$zalvelor$uos$oaas$vo$Job = class$("[Lcom.zalvelor.uos.oaas.vo.Job;")));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex_param)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex_param.getInputStream();
                    String _ex_id = _in.read_string();
                    if (_ex_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else
                    {
                        throw new java.rmi.UnexpectedException(_ex_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    return findQualifiedJobByTwoStaff(param0, param1);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sys_ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(_sys_ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findQualifiedJobByTwoStaff", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null)
            {
                return findQualifiedJobByTwoStaff(param0, param1);
            }

            try
            {
                // Both arguments are copied in one call so that aliasing between them is kept. If
                // param0 and param1 are the same instance, the copies are also one instance.
                java.lang.Object[] _params = new java.lang.Object[] {param0, param1};
                _params = javax.rmi.CORBA.Util.copyObjects(_params, _orb());
                java.lang.Long _param0_copy = (java.lang.Long)_params[0];
                java.lang.Long _param1_copy = (java.lang.Long)_params[1];
                com.zalvelor.uos.oaas.vo.Job[] _result = ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote)_so.servant).findQualifiedJobByTwoStaff(_param0_copy, _param1_copy);
                return (com.zalvelor.uos.oaas.vo.Job[]) javax.rmi.CORBA.Util.copyObject(_result, _orb());
            }
            catch (Throwable _ex_raise_param)
            {
                Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex_raise_param, _orb());
                if (_ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                {
                    throw (com.zalvelor.uos.oaas.exception.OAASException)_ex;
                }
                else
                {
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                }
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same protocol as findQualifiedJobByStaff, returning a String instead of a Job array.
     */
    public java.lang.String findQualifiedOrgyStaff(java.lang.Long param0)
                                            throws com.zalvelor.uos.oaas.exception.OAASException,
                                                   java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findQualifiedOrgyStaff", true);
                    _out.write_value(param0, class$java$lang$Long != null ? class$java$lang$Long : (class$java$lang$Long = class$("java.lang.Long")));

                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.lang.String _result = (java.lang.String) _in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex_param)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_ex_param.getInputStream();
                    String _ex_id = _in.read_string();
                    if (_ex_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                    {
                        throw (com.zalvelor.uos.oaas.exception.OAASException)_in.read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                    }
                    else
                    {
                        throw new java.rmi.UnexpectedException(_ex_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
                    return findQualifiedOrgyStaff(param0);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _sys_ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException(_sys_ex);
            }
        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findQualifiedOrgyStaff", class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote != null ? class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote : (class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote = class$("com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote")));
            if (_so == null)
            {
                return findQualifiedOrgyStaff(param0);
            }

            try
            {
                java.lang.Long _param0_copy = (java.lang.Long)javax.rmi.CORBA.Util.copyObject(param0, _orb());
                java.lang.String _result = ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote)_so.servant).findQualifiedOrgyStaff(_param0_copy);
                // The String is returned without a copy because String is immutable.
                return _result;
            }
            catch (Throwable _ex_raise_param)
            {
                Throwable _ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(_ex_raise_param, _orb());
                if (_ex instanceof com.zalvelor.uos.oaas.exception.OAASException)
                {
                    throw (com.zalvelor.uos.oaas.exception.OAASException)_ex;
                }
                else
                {
                    throw javax.rmi.CORBA.Util.wrapException(_ex);
                }
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
    }

    /**
     * Class objects are looked up on first use and cached here. Each stays null until a method
     * needs it.
     */
    static java.lang.Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static java.lang.Class class$com$zalvelor$uos$oaas$service$jobmanager$ejb$JobManagerRemote;
    static java.lang.Class array$Lcom$zalvelor$uos$oaas$vo$Job;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$java$lang$Long;
}
