package com.zalvelor.uos.oaas.service.jobmanager.ejb;

/**
 * Client proxy for JobManagerRemote. Each method either marshals the call over IIOP or, when the
 * target lives in this ORB, calls the servant directly with copied arguments.
 */
public class _JobManagerRemote_Stub extends javax.rmi.CORBA.Stub
							implements com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote
{
  public void remove ()
                    throws java.rmi.RemoteException,
                    javax.ejb.RemoveException
  {
    // Local targets skip marshalling but keep pass-by-value by copying.
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // The true flag asks for a reply, so exceptions from the target come back to this
          // caller.
          _invoke(_request("remove", true));
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
          // The reply starts with the exception's repository id, which selects the type to read.
          // An unknown id becomes UnexpectedException.
          java.lang.String id = in.read_string();
          if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
            throw (javax.ejb.RemoveException) in.read_value(javax.ejb.RemoveException.class);
          else 
          throw new java.rmi.UnexpectedException (id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          // The ORB asks for the request to be sent again, so the whole call is repeated with the
          // same arguments.
          remove ();
        } finally {
          // The reply is released on every path. It is still null after a normal return or a
          // remarshal.
          _releaseReply (in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        // CORBA system exceptions are turned into RemoteException subtypes to fit the method's
        // throws clause.
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {
      // remove is looked up on EJBObject, the type that declares it, not on JobManagerRemote.
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("remove", javax.ejb.EJBObject.class);
      // A null servant means local dispatch is not available this time, so the method runs again
      // and checks locality anew.
      if (so == null) {
         remove();
         return;
      }
      try {
        ((javax.ejb.EJBObject) so.servant).remove();
        return;
      } catch (java.lang.Throwable ex) {
        // The throwable is copied before rethrowing so the caller never holds the servant's own
        // instance. Only RemoveException is thrown as is; anything else is wrapped.
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof javax.ejb.RemoveException)
          throw (javax.ejb.RemoveException) exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        // Every successful _servant_preinvoke must be matched by this call, whether the servant
        // returned or threw.
        _servant_postinvoke(so);
      }
    }
  }

  public void update (com.zalvelor.uos.oaas.vo.Job job)
                    throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("update", true);
          // Written in the order the receiving side reads the parameters.
          out.write_value(job, com.zalvelor.uos.oaas.vo.Job.class);
          _invoke(out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
          java.lang.String id = in.read_string();
          if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
          else 
          throw new java.rmi.UnexpectedException (id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          update (job);
        } finally {
          _releaseReply (in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("update", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
      if (so == null) {
         update(job);
         return;
      }
      try {
        // The argument is copied so the servant in the same process gets its own object, as it
        // would after marshalling, and changes on either side stay apart.
        com.zalvelor.uos.oaas.vo.Job jobCopy = (com.zalvelor.uos.oaas.vo.Job) javax.rmi.CORBA.Util.copyObject(job, _orb());
        ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) so.servant).update(jobCopy);
        return;
      } catch (java.lang.Throwable ex) {
        // Only OAASException keeps its type; every other throwable goes through wrapException.
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
          throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  public void updateStaffJobs (java.lang.Long staffid, java.lang.String[] jobids)
                    throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateStaffJobs", true);
          out.write_value(staffid, java.lang.Long.class);
          out.write_value(cast_array(jobids), java.lang.String[].class);
          _invoke(out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
          java.lang.String id = in.read_string();
          if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
          else 
          throw new java.rmi.UnexpectedException (id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          updateStaffJobs (staffid, jobids);
        } finally {
          _releaseReply (in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateStaffJobs", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
      if (so == null) {
         updateStaffJobs(staffid, jobids);
         return;
      }
      try {
        // The arguments are copied together so that objects shared between them stay shared in the
        // copies.
        java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{staffid, jobids}, _orb());
        java.lang.Long staffidCopy = (java.lang.Long) copies[0];
        java.lang.String[] jobidsCopy = (java.lang.String[]) copies[1];
        ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) so.servant).updateStaffJobs(staffidCopy, jobidsCopy);
        return;
      } catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
          throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  public void updateWithLog (com.zalvelor.uos.oaas.vo.Job job, java.lang.Long staffid, java.lang.String log)
                    throws com.zalvelor.uos.oaas.exception.OAASException,
                    java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateWithLog", true);
          out.write_value(job, com.zalvelor.uos.oaas.vo.Job.class);
          out.write_value(staffid, java.lang.Long.class);
          out.write_value(log, java.lang.String.class);
          _invoke(out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream ();
          java.lang.String id = in.read_string();
          if (id.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0"))
            throw (com.zalvelor.uos.oaas.exception.OAASException) in.read_value(com.zalvelor.uos.oaas.exception.OAASException.class);
          else 
          throw new java.rmi.UnexpectedException (id);
        } catch (org.omg.CORBA.portable.RemarshalException ex) {
          updateWithLog (job, staffid, log);
        } finally {
          _releaseReply (in);
        }
      } catch (org.omg.CORBA.SystemException ex) {
        throw javax.rmi.CORBA.Util.mapSystemException(ex);
      }
    } else {
      org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateWithLog", com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote.class);
      if (so == null) {
         updateWithLog(job, staffid, log);
         return;
      }
      try {
        // Copied in one call so that shared references among job, staffid and log are kept.
        java.lang.Object[] copies = javax.rmi.CORBA.Util.copyObjects(new java.lang.Object[]{job, staffid, log}, _orb());
        com.zalvelor.uos.oaas.vo.Job jobCopy = (com.zalvelor.uos.oaas.vo.Job) copies[0];
        java.lang.Long staffidCopy = (java.lang.Long) copies[1];
        java.lang.String logCopy = (java.lang.String) copies[2];
        ((com.zalvelor.uos.oaas.service.jobmanager.ejb.JobManagerRemote) so.servant).updateWithLog(jobCopy, staffidCopy, logCopy);
        return;
      } catch (java.lang.Throwable ex) {
        java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.zalvelor.uos.oaas.exception.OAASException)
          throw (com.zalvelor.uos.oaas.exception.OAASException) exCopy;
        else
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  // Rethrows any throwable without the compiler requiring it to be declared.
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
    throw (T) thrown;
  }

}
