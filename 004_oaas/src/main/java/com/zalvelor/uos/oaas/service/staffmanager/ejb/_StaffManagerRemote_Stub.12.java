package com.zalvelor.uos.oaas.service.staffmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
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
 * This is the RMI-IIOP client stub for StaffManagerRemote. When the servant lives in the same ORB,
 * each method calls it directly, with copy semantics. Otherwise it sends a GIOP request named
 * after the method and decodes the reply or the exception.
 */
public class _StaffManagerRemote_Stub extends Stub implements StaffManagerRemote
{

    public boolean isHisPwd(String s, String s1)
        throws OAASException, RemoteException
    {
        try
        {
        if(Util.isLocal(this)) {
            String UTString = "isHisPwd";
            // The class$ ternary caches the interface Class in a static field on first use, so
            // later calls skip the lookup.
            ServantObject localServantObject = _servant_preinvoke(UTString, class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            // When preinvoke yields no servant, the method calls itself so that Util.isLocal is
            // evaluated again.
            if(localServantObject == null) {
                return isHisPwd(s, s1);
            }
            boolean flag;
            try
            {
                flag = ((StaffManagerRemote)localServantObject.servant).isHisPwd(s, s1);
            }
            catch(Throwable throwable1)
            {
                Throwable throwable = throwable1;
                // The servant's exception is copied through the ORB so the caller never shares the
                // servant's instance, just as if it had been marshalled. Only OAASException passes
                // through as declared; everything else is wrapped.
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof OAASException)
                    throw (OAASException)throwable;
                else
                    throw Util.wrapException(throwable);
            }
            finally
            {
                // Every successful preinvoke must be paired with this postinvoke, even when the
                // servant throws.
                _servant_postinvoke(localServantObject);
            }
            return flag;
        } 

		String UTString = "isHisPwd";
        try
        {
            boolean flag;
            InputStream inputStream = null;
            try {

            OutputStream outputStream = (OutputStream)_request(UTString,true);
            // Arguments are written in declaration order, and the receiving side must read them in
            // exactly this order.
            outputStream.write_value(s,  class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));

            inputStream = (InputStream)_invoke(outputStream);
            flag = inputStream.read_boolean();
            } catch(ApplicationException e) {

				// the reply carries the repository id of the thrown exception
				inputStream = (InputStream)e.getInputStream();
				// The reply begins with the repository id of the thrown exception. Only this id is
				// read back as an OAASException; any other id becomes an UnexpectedException
				// carrying that id.
				String name = inputStream.read_string();
				if (name.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException)inputStream.
								read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				else
					throw  new UnexpectedException(name);

            } catch(RemarshalException remarshalexception) {

                // The ORB asked for the request to be marshalled again, so the whole call is
                // repeated from the start.
                return isHisPwd(s, s1);

            } finally {

                ((ObjectImpl)this).
                    _releaseReply(inputStream);

            }

            return flag;
        }
        catch(SystemException systemexception1)
        {
            // CORBA system exceptions reach the caller as RemoteException subclasses.
            throw Util.mapSystemException(systemexception1);
        }
        }
        catch(Throwable undeclaredThrowable)
        {
            // Everything that escapes both paths, including the declared exceptions, is passed
            // through rethrow$.
            throw rethrow$(undeclaredThrowable);
        }
    }

    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        try
        {
        if(Util.isLocal(this)) {
            String UTString = "isIdentical";
            ServantObject localServantObject = _servant_preinvoke(UTString, class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
            if(localServantObject == null) {
                return isIdentical(ejbobject);
            }
            boolean flag;
            try
            {
                // The argument is copied before the servant sees it, so the local call keeps
                // pass-by-value semantics.
                EJBObject ejbobject1 = (EJBObject)Util.copyObject(ejbobject, _orb());
                flag = ((EJBObject)localServantObject.servant).isIdentical(ejbobject1);
            }
            catch(Throwable throwable1) {

                Throwable throwable = throwable1;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(throwable);

            }
            finally
            {
                _servant_postinvoke(localServantObject);
            }
            return flag;
        }

        String UTString = "isIdentical";
        try
        {
            boolean flag;
            org.omg.CORBA.portable.InputStream inputStream = null;
            try {

            org.omg.CORBA.portable.OutputStream outputStream = _request(UTString,true);
            // The EJBObject is sent as a remote reference, not by value.
            Util.writeRemoteObject(outputStream,ejbobject);
            inputStream = _invoke(outputStream);
            flag = inputStream.read_boolean();

            } catch(ApplicationException e) {

               // This operation declares no application exception, so any id in the reply becomes
               // an UnexpectedException.
               inputStream = e.getInputStream();
               String name = inputStream.read_string();
               throw new UnexpectedException(name);

            } catch(RemarshalException remarshalexception) {

            	return isIdentical(ejbobject);

            } finally {

				// inputStream is still null here if _request or _invoke failed before a reply
				// arrived.
				_releaseReply(inputStream);

            }

            return flag;
        }
        catch(SystemException systemexception1)
        {
            throw Util.mapSystemException(systemexception1);
        }
        }
        catch(Throwable undeclaredThrowable)
        {
            throw rethrow$(undeclaredThrowable);
        }
    }

    public boolean isInOrg(int i, int j)
         throws OAASException, RemoteException
    {
        try
        {
        if(Util.isLocal(this)) {
            String UTString = "isInOrg";
            ServantObject localServantObject = _servant_preinvoke(UTString, class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if(localServantObject == null) {
                return isInOrg(i, j);
            }

            boolean flag;
            try
            {
                // The int arguments are primitives, so nothing needs to be copied before the local
                // call.
                flag = ((StaffManagerRemote)localServantObject.servant).isInOrg(i, j);
            }
            catch(Throwable throwable1) {

                Throwable throwable = throwable1;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof OAASException)
                    throw (OAASException)throwable;
                else
                    throw Util.wrapException(throwable);

            }
            finally
            {
                _servant_postinvoke(localServantObject);
            }
            return flag;
        } 

        String UTString = "isInOrg";
        try
        {
            boolean flag;
            org.omg.CORBA_2_3.portable.InputStream inputStream = null;
            try {

            org.omg.CORBA.portable.OutputStream outputStream = _request(UTString,true);
            // A Java int travels as an IDL long, which is 4 bytes, so two ints add 8 bytes to the
            // request.
            outputStream.write_long(i);
            outputStream.write_long(j);
            inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(outputStream);
            flag = inputStream.read_boolean();

            } catch(ApplicationException e) {

				inputStream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
				String name = inputStream.read_string();
				if (name.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException)inputStream.
							read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				else
					throw  new UnexpectedException(name);

            } catch(RemarshalException remarshalexception) {

                return isInOrg(i, j);
            } finally {

				_releaseReply(inputStream);
            }

            return flag;
        }
        catch(SystemException systemexception1)
        {
            throw Util.mapSystemException(systemexception1);
        }
        }
        catch(Throwable undeclaredThrowable)
        {
            throw rethrow$(undeclaredThrowable);
        }
    }

    public String[] queryAllFellowsXml(String s, String s1, String s2, String s3,
			String s4, int i, int j) throws OAASException, RemoteException
    {
        try
        {
        if(Util.isLocal(this)) {
            String UTString = "queryAllFellowsXml";
            ServantObject localServantObject = _servant_preinvoke(UTString, class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote != null ? class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote : (class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote = class$("com.zalvelor.uos.oaas.service.staffmanager.ejb.StaffManagerRemote")));
            if(localServantObject == null) {

                return queryAllFellowsXml(s, s1, s2, s3, s4, i,j);
            }
            String as[];
            try
            {
                String as1[] = ((StaffManagerRemote)localServantObject.servant).queryAllFellowsXml(s, s1, s2, s3, s4, i,j);
                as = (String[])Util.copyObject(as1, _orb());
            }
            catch(Throwable throwable1) {

                Throwable throwable = throwable1;
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof OAASException)
                    throw (OAASException)throwable;
                else
                    throw Util.wrapException(throwable);

            }
            finally
            {
                _servant_postinvoke(localServantObject);
            }
            return as;
        }

        String UTString = "queryAllFellowsXml";
        try
        {
            String result[];
            org.omg.CORBA_2_3.portable.InputStream inputStream = null;
            try {

            OutputStream outputStream = (OutputStream)_request(UTString,true);
            outputStream.write_value(s, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s1, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s2, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s3, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            outputStream.write_value(s4, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            // The two ints follow the five strings. The receiving side expects exactly these seven
            // values in this order.
            outputStream.write_long(i);
            outputStream.write_long(j);

            inputStream = (InputStream)_invoke(outputStream);
            // The reply is read back as a String[] value type. It uses the cached array Class in
            // the same way as the argument classes.
            result = (String[])inputStream.read_value(array$Ljava$lang$String != null ? array$Ljava$lang$String : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));

            } catch(ApplicationException e) {

				inputStream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
				String name = inputStream.read_string();
				if (name.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
					throw (OAASException)inputStream.
							read_value(class$com$zalvelor$uos$oaas$exception$OAASException != null ? class$com$zalvelor$uos$oaas$exception$OAASException : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
				else
					throw  new UnexpectedException(name);

            } catch(RemarshalException remarshalexception1) {

                return queryAllFellowsXml(s, s1, s2, s3, s4, i,j);

            } finally {

                ((ObjectImpl)this)._releaseReply(inputStream);

            }

            return result;
        } catch(SystemException systemexception1) {
            throw Util.mapSystemException(systemexception1);
        }
        }
        catch(Throwable undeclaredThrowable)
        {
            throw rethrow$(undeclaredThrowable);
        }
    }

    /**
     * These Class caches start out null and are filled on first use by the ternaries in the
     * methods above.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$java$lang$String;
    static Class class$com$zalvelor$uos$oaas$exception$OAASException;
    static Class class$com$zalvelor$uos$oaas$service$staffmanager$ejb$StaffManagerRemote;
    static Class array$Ljava$lang$String;

}
