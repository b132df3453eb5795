/*
 * Lets a client invoke the privilege manager's remote interface, both its Privilege and
 * PrivilegeClass operations and the EJBObject operations it inherits, by choosing on each call
 * between a marshalled ORB request and a direct call on a servant in the same ORB. Every method
 * has one shape: test Util.isLocal, then either write the arguments to a request stream, invoke,
 * read the reply and decode user exceptions by repository id, or bracket a servant call with
 * _servant_preinvoke and _servant_postinvoke while copying arguments, results and exceptions
 * through Util.copyObject. The class has no instance fields; the only state is the static id array
 * and the delegate inherited from Stub. Both paths retry by calling the same method again, which
 * repeats the locality test from the top.
 */
package com.zalvelor.uos.oaas.service.privmanager.ejb;

// RMI-IIOP client stub: calls go over the ORB, or straight to a co-located servant when local.
public class
_PrivilegeManagerRemote_Stub
    extends javax.rmi.CORBA.Stub
    implements com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote
{

    /**
     * Backs _ids(), the list the CORBA object machinery reads to learn which interfaces this
     * reference claims; the first entry names PrivilegeManagerRemote and the second the inherited
     * EJBObject interface.
     */
    private final static java.lang.String[] _type_ids =
    {
        "RMI:com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Hands out the shared static array itself rather than a copy, so every instance of the stub
     * reports the same ids.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Sets up nothing: every method reaches the ORB through the delegate inherited from
     * ObjectImpl, so the stub has to be connected to an ORB, which sets that delegate, before any
     * of the calls below are made.
     */
    public _PrivilegeManagerRemote_Stub()
    {
    }

    /**
     * Sends one Privilege value and returns the Privilege the server hands back. On both paths the
     * caller receives an object distinct from the servant's: the remote path unmarshals a new
     * instance, the local path copies the servant's result. This method carries the detailed
     * notes; the methods after it repeat the same steps with other argument and result types.
     */
    public com.zalvelor.uos.oaas.vo.Privilege create(com.zalvelor.uos.oaas.vo.Privilege arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        // Util.isLocal asks the delegate whether the target servant lives in this ORB; false
        // selects full marshalling over the wire, true selects the direct servant call in the else
        // branch.
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                // Declared outside the inner try so that the finally block can release whichever
                // reply stream was obtained, normal or exceptional; it is still null if _invoke
                // throws before any reply is read.
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The true flag asks the ORB to expect a reply. The cast to the CORBA_2_3
                    // stream is required because write_value, used for valuetypes, exists only on
                    // that subtype.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("create", true);
                    // Writes the Privilege as a valuetype with Privilege.class as the expected
                    // type, so its serialisable state crosses the wire rather than a reference to
                    // the caller's object.
                    _out.write_value(arg0, com.zalvelor.uos.oaas.vo.Privilege.class);
                    // Blocks until the reply arrives. Instead of returning, _invoke raises
                    // ApplicationException when the server threw a user exception and
                    // RemarshalException when the ORB wants the request rebuilt and sent again.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // Rebuilds the returned Privilege from the reply body; the caller owns this
                    // new instance outright.
                    com.zalvelor.uos.oaas.vo.Privilege _result = (com.zalvelor.uos.oaas.vo.Privilege) _in.read_value(com.zalvelor.uos.oaas.vo.Privilege.class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    // The exception stream starts with the repository id of the thrown user
                    // exception, which must be read first to decide which class to unmarshal from
                    // the rest of the stream.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // Only OAASException's mapped IDL id is recognised; under the Java-to-IDL
                    // mapping a class name ending in Exception becomes one ending in Ex. Any other
                    // id is reported as java.rmi.UnexpectedException with that id as its message.
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // The ORB asked for the request to be resent, for example after a location
                    // forward. Calling create again also repeats the isLocal test, so the retry
                    // can end up on the local path. The nested call finishes before this frame's
                    // finally runs.
                    return create(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                // CORBA system exceptions raised by _request, _invoke or unmarshalling are mapped
                // to the RemoteException hierarchy here, so callers only deal with the Java RMI
                // exception model. The throw statements inside the inner catch are not caught here
                // because they are not SystemExceptions.
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                // Asks the ORB for the co-located servant, naming the operation and the interface
                // the servant must implement for it; null means the servant cannot be used
                // directly for this call.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    // Re-entering create repeats the isLocal test, so a call whose servant is
                    // unavailable locally can go over the remote path instead. _servant_postinvoke
                    // is not called on this branch because no ServantObject was obtained.
                    return create(arg0);
                }
                try {
                    // The argument is copied through the ORB before the servant sees it, which
                    // gives the same by-value behaviour as the wire: changes the servant makes to
                    // arg0copy do not reach the caller's Privilege.
                    com.zalvelor.uos.oaas.vo.Privilege arg0copy = (com.zalvelor.uos.oaas.vo.Privilege) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    com.zalvelor.uos.oaas.vo.Privilege _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).create( arg0copy);
                    // The servant's result is copied too, so caller and servant do not share the
                    // returned Privilege.
                    return (com.zalvelor.uos.oaas.vo.Privilege)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    // Any Throwable, checked or unchecked, is copied first so the exception the
                    // caller receives is independent of the object the servant threw.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // OAASException is declared by the interface, so it is rethrown unchanged;
                    // everything else goes through wrapException.
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    // Util.wrapException applies the RMI rules for exceptions that are not
                    // declared: it either returns a RemoteException, which is thrown here, or
                    // throws an unchecked exception itself.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             // Pairs with the successful _servant_preinvoke above and must run on
                             // every exit, exceptions included, to release what preinvoke set up
                             // for this call.
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Creates a PrivilegeClass and returns the server's version of it, following create step
         * by step: a valuetype written and read on the remote path, copyObject applied to both
         * argument and result on the local path.
         */
        public com.zalvelor.uos.oaas.vo.PrivilegeClass createPrivClass(com.zalvelor.uos.oaas.vo.PrivilegeClass arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The operation name is the string the server dispatches on; here, as for
                    // every operation of this interface, it equals the Java method name.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("createPrivClass", true);
                    _out.write_value(arg0, com.zalvelor.uos.oaas.vo.PrivilegeClass.class);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    com.zalvelor.uos.oaas.vo.PrivilegeClass _result = (com.zalvelor.uos.oaas.vo.PrivilegeClass) _in.read_value(com.zalvelor.uos.oaas.vo.PrivilegeClass.class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // A server-side OAASException is rebuilt from the remainder of the stream
                    // after its id; throwing it leaves through the finally, which releases the
                    // exception stream.
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // Each RemarshalException adds one nested call on the stack; whatever the
                    // nested call returns is returned unchanged from this frame.
                    return createPrivClass(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                // The servant must implement PrivilegeManagerRemote because createPrivClass is
                // declared there and not on EJBObject.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createPrivClass", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    // As in create, a null ServantObject sends control back through the whole
                    // method, starting with the locality test.
                    return createPrivClass(arg0);
                }
                try {
                    // The PrivilegeClass argument is copied before the call, so the servant works
                    // on its own instance.
                    com.zalvelor.uos.oaas.vo.PrivilegeClass arg0copy = (com.zalvelor.uos.oaas.vo.PrivilegeClass) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    com.zalvelor.uos.oaas.vo.PrivilegeClass _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).createPrivClass( arg0copy);
                    // Copying the result keeps the caller's PrivilegeClass separate from anything
                    // the servant keeps a reference to.
                    return (com.zalvelor.uos.oaas.vo.PrivilegeClass)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    // Copied before the type test, so an OAASException rethrown below is also the
                    // copy rather than the servant's object.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Deletes by a String key and returns nothing, so both paths only need to send the key and
         * propagate exceptions; the remote path never reads a reply body.
         */
        public void delete(java.lang.String arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("delete", true);
                    // Under RMI-IIOP a String is written as a valuetype, a boxed wide string,
                    // which is why write_value is used rather than a plain string write.
                    _out.write_value(arg0, java.lang.String.class);
                   // The reply stream is not kept, so on success the finally releases a null _in;
                   // there is no result to unmarshal.
                   _invoke( _out );
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // After the nested retry returns, control runs through the finally and leaves
                    // the method, since a void method needs no return here.
                    delete(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                // Same system-exception mapping as in create; it also covers failures while
                // writing the key.
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("delete", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    // The explicit return after the retry keeps execution from falling into the
                    // servant call below with a null ServantObject.
                    delete(arg0);
                    return ;
                }
                // The key is handed to the servant without copyObject; Java Strings are immutable,
                // so the servant cannot change the caller's value.
                try {
                    ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).delete( arg0);
                }catch (java.lang.Throwable ex) {
                    // Without a result value, the catch only has to translate failures, in the
                    // same order as create: copy, test for OAASException, otherwise wrap.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Deletes a privilege class by an int id; only the marshalling of the primitive argument
         * differs from delete.
         */
        public void deletePrivClass(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // No cast to the CORBA_2_3 stream is needed because writing a primitive only
                    // uses the base OutputStream.
                    org.omg.CORBA.portable.OutputStream _out = _request("deletePrivClass", true);
                    // A Java int maps to the 32-bit IDL long, so every int value, negatives
                    // included, travels unchanged; for example -1 is sent as -1.
                    _out.write_long(arg0);
                   _invoke( _out );
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    // The cast is needed here even though the request used the base stream,
                    // because read_value for the exception lives on the CORBA_2_3 subtype.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // Retrying a void call needs no return statement; control continues through
                    // the finally after the nested call completes.
                    deletePrivClass(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deletePrivClass", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    // The return stops the method from reaching the servant call below once the
                    // retry has finished.
                    deletePrivClass(arg0);
                    return ;
                }
                // The int is passed straight to the servant; a primitive has nothing to copy.
                try {
                    ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).deletePrivClass( arg0);
                }catch (java.lang.Throwable ex) {
                    // Same translation as delete: copy, rethrow OAASException as is, otherwise
                    // wrap.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Returns the array of Privilege values for a class id; on both paths the caller gets an
         * array and elements distinct from the servant's.
         */
        public com.zalvelor.uos.oaas.vo.Privilege[] findByClass(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // The int argument lets this request stay on the base OutputStream, as in
                    // deletePrivClass.
                    org.omg.CORBA.portable.OutputStream _out = _request("findByClass", true);
                    _out.write_long(arg0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // The whole array is read as a single valuetype whose elements are
                    // unmarshalled inside it, so an empty array on the server side reads back as
                    // an empty array.
                    com.zalvelor.uos.oaas.vo.Privilege[] _result = (com.zalvelor.uos.oaas.vo.Privilege[]) _in.read_value(com.zalvelor.uos.oaas.vo.Privilege[].class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // The retry returns the nested call's array directly; this frame's stream is
                    // still released in the finally.
                    return findByClass(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByClass", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return findByClass(arg0);
                }
                try {
                    // There is no argument copy here, unlike create, because the only argument is
                    // an int.
                    com.zalvelor.uos.oaas.vo.Privilege[] _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).findByClass( arg0);
                    // copyObject follows RMI copy semantics, copying the array together with the
                    // Privilege objects reachable from it, so a caller changing element 0 does not
                    // affect the servant's data.
                    return (com.zalvelor.uos.oaas.vo.Privilege[])javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    // Exception handling is identical to the other privilege operations.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Returns the privileges of one class as an XML string; the call is built like
         * findByClass, only the result type differs.
         */
        public java.lang.String findByClassXml(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("findByClassXml", true);
                    _out.write_long(arg0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // The String result is read as a valuetype, mirroring how String arguments are
                    // written elsewhere in this stub.
                    java.lang.String _result = (java.lang.String) _in.read_value(java.lang.String.class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // Retried the same way as the other operations, re-entering at the locality
                    // test.
                    return findByClassXml(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                // Looked up under PrivilegeManagerRemote, which declares this operation.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByClassXml", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return findByClassXml(arg0);
                }
                try {
                    java.lang.String _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).findByClassXml( arg0);
                    // The String result is returned without copyObject because Strings are
                    // immutable; compare findByClass, whose array result has to be copied.
                    return _result;
                }catch (java.lang.Throwable ex) {
                    // Copying keeps the servant's exception object out of the caller's hands, as
                    // in create.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Looks up one Privilege by its String key; the argument goes out like delete's and the
         * result comes back like create's.
         */
        public com.zalvelor.uos.oaas.vo.Privilege findByKey(java.lang.String arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("findByKey", true);
                    // The key is a valuetype String, so the cast at the _request call is needed to
                    // reach write_value.
                    _out.write_value(arg0, java.lang.String.class);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // A new Privilege is unmarshalled from the reply, so the caller owns the
                    // returned object.
                    com.zalvelor.uos.oaas.vo.Privilege _result = (com.zalvelor.uos.oaas.vo.Privilege) _in.read_value(com.zalvelor.uos.oaas.vo.Privilege.class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // A resend request repeats the whole lookup, including marshalling the key
                    // again onto a new stream.
                    return findByKey(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByKey", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    // Null from preinvoke re-enters findByKey, which may now choose the remote
                    // path.
                    return findByKey(arg0);
                }
                try {
                    // The key is passed uncopied because it is an immutable String.
                    com.zalvelor.uos.oaas.vo.Privilege _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).findByKey( arg0);
                    // The found Privilege is copied so the caller cannot modify the servant's
                    // instance through it.
                    return (com.zalvelor.uos.oaas.vo.Privilege)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Looks up one PrivilegeClass by its int id, combining deletePrivClass's argument handling
         * with createPrivClass's result handling.
         */
        public com.zalvelor.uos.oaas.vo.PrivilegeClass findPrivClassByKey(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("findPrivClassByKey", true);
                    // The id goes out as a 32-bit IDL long, as in deletePrivClass.
                    _out.write_long(arg0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // The reply holds a PrivilegeClass valuetype that becomes a fresh instance for
                    // the caller.
                    com.zalvelor.uos.oaas.vo.PrivilegeClass _result = (com.zalvelor.uos.oaas.vo.PrivilegeClass) _in.read_value(com.zalvelor.uos.oaas.vo.PrivilegeClass.class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // Same resend behaviour as the other operations.
                    return findPrivClassByKey(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPrivClassByKey", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return findPrivClassByKey(arg0);
                }
                try {
                    // The int id needs no copy before the servant call.
                    com.zalvelor.uos.oaas.vo.PrivilegeClass _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).findPrivClassByKey( arg0);
                    // Only the result is copied on this path, since the argument is a primitive.
                    return (com.zalvelor.uos.oaas.vo.PrivilegeClass)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Returns every PrivilegeClass as an array; with no arguments, the request carries only
         * the operation name.
         */
        public com.zalvelor.uos.oaas.vo.PrivilegeClass[] findPrivClasses()
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // Nothing is written to the stream before it goes to _invoke, so the base
                    // OutputStream type is enough.
                    org.omg.CORBA.portable.OutputStream _out = _request("findPrivClasses", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // The array and its PrivilegeClass elements are unmarshalled together from the
                    // reply.
                    com.zalvelor.uos.oaas.vo.PrivilegeClass[] _result = (com.zalvelor.uos.oaas.vo.PrivilegeClass[]) _in.read_value(com.zalvelor.uos.oaas.vo.PrivilegeClass[].class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // The retry takes no arguments, so it simply calls the method again.
                    return findPrivClasses();
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                // The servant is resolved against PrivilegeManagerRemote, where findPrivClasses is
                // declared.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPrivClasses", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return findPrivClasses();
                }
                try {
                    com.zalvelor.uos.oaas.vo.PrivilegeClass[] _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).findPrivClasses();
                    // The array is copied with its elements before it reaches the caller, as in
                    // findByClass.
                    return (com.zalvelor.uos.oaas.vo.PrivilegeClass[])javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Returns all privilege classes as an XML string; request building matches findPrivClasses
         * and result handling matches findByClassXml.
         */
        public java.lang.String findPrivClassesXml()
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("findPrivClassesXml", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // The reply holds one String valuetype and nothing else.
                    java.lang.String _result = (java.lang.String) _in.read_value(java.lang.String.class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    return findPrivClassesXml();
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPrivClassesXml", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return findPrivClassesXml();
                }
                try {
                    java.lang.String _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).findPrivClassesXml();
                    // No copy is made because the String result is immutable.
                    return _result;
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

            /**
             * Returns every Privilege as an array, built like findPrivClasses but with Privilege
             * elements.
             */
            public com.zalvelor.uos.oaas.vo.Privilege[] findPrivs()
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("findPrivs", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // Array and elements are read as one valuetype graph from the reply.
                    com.zalvelor.uos.oaas.vo.Privilege[] _result = (com.zalvelor.uos.oaas.vo.Privilege[]) _in.read_value(com.zalvelor.uos.oaas.vo.Privilege[].class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // Retried by re-entering with no arguments, as in findPrivClasses.
                    return findPrivs();
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPrivs", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return findPrivs();
                }
                try {
                    com.zalvelor.uos.oaas.vo.Privilege[] _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).findPrivs();
                    // The result array is copied with its elements so the servant's objects stay
                    // separate from the caller's.
                    return (com.zalvelor.uos.oaas.vo.Privilege[])javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Returns every Privilege as an XML string; no arguments go out and one String comes back.
         */
        public java.lang.String findPrivsXml()
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("findPrivsXml", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // The String result is unmarshalled as a valuetype.
                    java.lang.String _result = (java.lang.String) _in.read_value(java.lang.String.class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    return findPrivsXml();
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findPrivsXml", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return findPrivsXml();
                }
                try {
                    java.lang.String _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).findPrivsXml();
                    // Returned uncopied, for the same immutability reason as findPrivClassesXml.
                    return _result;
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Implements EJBObject.getEJBHome. On the wire the operation is _get_EJBHome, because the
         * Java-to-IDL mapping turns a getter into a read-only attribute whose accessor carries the
         * _get_ prefix.
         */
        public javax.ejb.EJBHome getEJBHome()
        throws java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                // The base CORBA InputStream is enough because read_Object, which reads an object
                // reference, exists on that type.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_EJBHome", true);
                    _in = _invoke( _out );
                    // read_Object with a class argument unmarshals an object reference and returns
                    // a stub for EJBHome, not a copied value.
                    javax.ejb.EJBHome _result = (javax.ejb.EJBHome) _in.read_Object(javax.ejb.EJBHome.class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // The method declares no application exceptions, so any user exception id the
                    // server sends is reported as UnexpectedException without a lookup.
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    return getEJBHome();
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                // The servant is required to implement EJBObject, the interface that declares
                // getEJBHome, rather than PrivilegeManagerRemote.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", javax.ejb.EJBObject.class);
                if( _so == null ) {
                    return getEJBHome();
                }
                try {
                    javax.ejb.EJBHome _result = ((javax.ejb.EJBObject)_so.servant).getEJBHome();
                    // Under RMI copy semantics copyObject handles remote objects by handing over a
                    // reference to them, not a serialised copy of their state.
                    return (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // With no checked exceptions to pass through unchanged, every Throwable goes
                    // to wrapException.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Implements EJBObject.getHandle; the wire name _get_handle starts with a lowercase h
         * because the mapped attribute name is derived from the getter.
         */
        public javax.ejb.Handle getHandle()
        throws java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_handle", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // Handle is read as an abstract interface, whose encoding lets the sender have
                    // written either an object reference or a value; the stream decides which when
                    // reading.
                    javax.ejb.Handle _result = (javax.ejb.Handle) _in.read_abstract_interface(javax.ejb.Handle.class);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // No user exceptions are declared, so any id becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    return getHandle();
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                // Resolved against EJBObject, as getEJBHome is.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", javax.ejb.EJBObject.class);
                if( _so == null ) {
                    return getHandle();
                }
                try {
                    javax.ejb.Handle _result = ((javax.ejb.EJBObject)_so.servant).getHandle();
                    // The handle is copied so the caller and the servant do not share one Handle
                    // instance.
                    return (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Implements EJBObject.getPrimaryKey; because the key is declared as Object, it travels as
         * a CORBA any rather than as a fixed type.
         */
        public java.lang.Object getPrimaryKey()
        throws java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_primaryKey", true);
                    _in = _invoke( _out );
                    // Util.readAny rebuilds whatever Java object the server packed into the any;
                    // its static type is only Object.
                    java.lang.Object _result = javax.rmi.CORBA.Util.readAny(_in);
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // As in the other EJBObject accessors, any user exception id is unexpected.
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    return getPrimaryKey();
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                // Resolved against EJBObject, the declaring interface.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", javax.ejb.EJBObject.class);
                if( _so == null ) {
                    return getPrimaryKey();
                }
                try {
                    java.lang.Object _result = ((javax.ejb.EJBObject)_so.servant).getPrimaryKey();
                    // The key is copied so the caller cannot change the servant's key object
                    // through the returned reference.
                    return javax.rmi.CORBA.Util.copyObject(_result, _orb());
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Returns a boolean answer for a String argument; the argument goes out as in findByKey
         * and the answer comes back as a primitive.
         */
        public boolean hasPrivs(java.lang.String arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("hasPrivs", true);
                    _out.write_value(arg0, java.lang.String.class);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // A primitive boolean is read directly from the reply with no valuetype
                    // header.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // The retry returns the nested call's boolean unchanged.
                    return hasPrivs(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("hasPrivs", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return hasPrivs(arg0);
                }
                try {
                    // Neither the String argument nor the boolean result needs copying, so the
                    // local path adds no copyObject calls apart from exceptions.
                    boolean _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).hasPrivs( arg0);
                    return _result;
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Checks for a privilege by its String key and answers with a boolean, using the same
         * marshalling as hasPrivs.
         */
        public boolean isExistPriv(java.lang.String arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("isExistPriv", true);
                    _out.write_value(arg0, java.lang.String.class);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // The boolean is read straight from the reply body.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // A resend request repeats the whole call, including the locality test.
                    return isExistPriv(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isExistPriv", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return isExistPriv(arg0);
                }
                try {
                    // Argument and result are immutable or primitive, so the servant is called
                    // directly with the caller's key.
                    boolean _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).isExistPriv( arg0);
                    return _result;
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Checks for a privilege class by int id; the argument is sent like deletePrivClass's and
         * the result read like hasPrivs's.
         */
        public boolean isExistPrivClass(int arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isExistPrivClass", true);
                    // The id travels as a 32-bit IDL long.
                    _out.write_long(arg0);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out );
                    // Read as a primitive boolean; no valuetype decoding is involved.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    return isExistPrivClass(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isExistPrivClass", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    return isExistPrivClass(arg0);
                }
                try {
                    // No copying is needed for either the int argument or the boolean result.
                    boolean _result = ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).isExistPrivClass( arg0);
                    return _result;
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Implements EJBObject.isIdentical; the argument is another EJB object reference, so it is
         * sent as a reference, not as serialised state.
         */
        public boolean isIdentical(javax.ejb.EJBObject arg0)
        throws java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("isIdentical", true);
                    // Util.writeRemoteObject writes arg0 as a CORBA object reference, first wiring
                    // its tie if arg0 is an exported server object, rather than writing a
                    // valuetype.
                    javax.rmi.CORBA.Util.writeRemoteObject(_out,arg0);
                    _in = _invoke( _out );
                    // The answer is a primitive boolean read from the reply.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // No user exceptions are declared, so any id becomes UnexpectedException.
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    return isIdentical(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                // The servant is resolved against EJBObject, where isIdentical is declared.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", javax.ejb.EJBObject.class);
                if( _so == null ) {
                    return isIdentical(arg0);
                }
                try {
                    // copyObject on a remote reference yields a reference again, so the servant
                    // receives a reference form of arg0, not a detached copy of its state.
                    javax.ejb.EJBObject arg0copy = (javax.ejb.EJBObject) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    boolean _result = ((javax.ejb.EJBObject)_so.servant).isIdentical( arg0copy);
                    return _result;
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Implements EJBObject.remove. Its declared checked exception besides RemoteException is
         * RemoveException, so the exception handling on both paths tests for that type instead of
         * OAASException.
         */
        public void remove()
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    // No arguments are written; the request carries only the operation name.
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                   // The reply is not kept, so on success the finally releases a null _in, as in
                   // delete.
                   _invoke( _out );
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    // RemoveException's mapped IDL id; a reply carrying any other id is reported
                    // as UnexpectedException.
                    if (_exception_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                                              throw(javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // The nested retry completes the removal; control then falls through the
                    // finally and returns.
                    remove();
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", javax.ejb.EJBObject.class);
                if( _so == null ) {
                    // If no servant could be obtained, the removal is retried from the top of the
                    // method.
                    remove();
                    // Without this return execution would continue into the try below and
                    // dereference the null ServantObject.
                    return ;
                }
                try {
                    ((javax.ejb.EJBObject)_so.servant).remove();
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // A copied RemoveException is rethrown as itself because remove declares it;
                    // other throwables are wrapped as in the other methods.
                    if ((exCopy instanceof javax.ejb.RemoveException)) {
                                throw(javax.ejb.RemoveException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Sends a whole Privilege and returns nothing; the local path copies the argument, and
         * with no return value there is nothing to copy back.
         */
        public void update(com.zalvelor.uos.oaas.vo.Privilege arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("update", true);
                    // The Privilege is written as a valuetype, as in create.
                    _out.write_value(arg0, com.zalvelor.uos.oaas.vo.Privilege.class);
                   // No result is read; a successful reply leaves _in null for the finally.
                   _invoke( _out );
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // After the retry returns, control passes through the finally and out of the
                    // method.
                    update(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("update", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    update(arg0);
                    // The return keeps the null ServantObject from being used after the retry.
                    return ;
                }
                try {
                    // Copied so the servant's changes to the object it receives cannot leak back
                    // into the caller's Privilege.
                    com.zalvelor.uos.oaas.vo.Privilege arg0copy = (com.zalvelor.uos.oaas.vo.Privilege) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).update( arg0copy);
                }catch (java.lang.Throwable ex) {
                    // Exception handling follows create: copy, rethrow OAASException unchanged,
                    // wrap anything else.
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             _servant_postinvoke(_so);
                }
            }
        }

        /**
         * Sends a whole PrivilegeClass for update; every step matches update, with PrivilegeClass
         * in place of Privilege.
         */
        public void updatePrivClass(com.zalvelor.uos.oaas.vo.PrivilegeClass arg0)
        throws com.zalvelor.uos.oaas.exception.OAASException, java.rmi.RemoteException
    {
        if( !javax.rmi.CORBA.Util.isLocal( this ) ) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePrivClass", true);
                    // The PrivilegeClass is written as a valuetype, so its state rather than a
                    // reference reaches the server.
                    _out.write_value(arg0, com.zalvelor.uos.oaas.vo.PrivilegeClass.class);
                   _invoke( _out );
                } catch( org.omg.CORBA.portable.ApplicationException _exception ) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
                                              throw(com.zalvelor.uos.oaas.exception.OAASException) _in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
                    throw new java.rmi.UnexpectedException(_exception_id );
                } catch( org.omg.CORBA.portable.RemarshalException _exception ) {
                    // Same void retry as update; control falls through the finally afterwards.
                    updatePrivClass(arg0);
                } finally {
                    _releaseReply( _in );
                }
            } catch( org.omg.CORBA.SystemException _ex ) {
                throw javax.rmi.CORBA.Util.mapSystemException( _ex );
            }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updatePrivClass", com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote.class);
                if( _so == null ) {
                    updatePrivClass(arg0);
                    // Stops execution from reaching the servant call once the retry has run.
                    return ;
                }
                try {
                    // The servant gets its own copy, so the caller's PrivilegeClass is unaffected
                    // by anything it changes.
                    com.zalvelor.uos.oaas.vo.PrivilegeClass arg0copy = (com.zalvelor.uos.oaas.vo.PrivilegeClass) javax.rmi.CORBA.Util.copyObject(arg0, _orb());
                    ((com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerRemote)_so.servant).updatePrivClass( arg0copy);
                }catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if ((exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)) {
                                throw(com.zalvelor.uos.oaas.exception.OAASException) exCopy;
                    }
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                } finally {
                             // Releases the ServantObject obtained at the start of the local
                             // branch on every exit, including both exception throws above.
                             _servant_postinvoke(_so);
                }
            }
        }

}
