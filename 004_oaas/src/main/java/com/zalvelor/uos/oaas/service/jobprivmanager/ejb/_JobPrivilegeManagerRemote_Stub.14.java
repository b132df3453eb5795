package com.zalvelor.uos.oaas.service.jobprivmanager.ejb;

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

/**
 * Client-side RMI-IIOP stub for JobPrivilegeManagerRemote. Each method either sends a request
 * through the ORB or, when the object is local, calls the servant directly. Arguments and
 * exceptions are copied so that both paths behave the same for the caller.
 */
public class _JobPrivilegeManagerRemote_Stub extends Stub implements JobPrivilegeManagerRemote {
   /**
    * These Class objects are looked up by name the first time they are needed and kept for later
    * calls.
    */
   static Class class$javax$ejb$EJBObject;
   static Class class$javax$ejb$RemoveException;
   static Class array$Ljava$lang$String;
   static Class class$com$zalvelor$uos$oaas$exception$OAASException;
   static Class class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote;

   /**
    * Removes the EJB object. No arguments are sent, so the request body is empty. On the local
    * path the servant is reached as a plain EJBObject.
    */
   public void remove() throws RemoteException, RemoveException {
      try {
         // Util.isLocal is true when the target object lives in this same ORB, so the call can go
         // straight to the servant without marshalling. Otherwise the request goes over the wire.
         if (!Util.isLocal(this)) {
            try {
               InputStream reply = null;
               ApplicationException appException;
               Throwable pending;
               applicationError: {
                  retry: {
                     RemarshalException remarshalException;
                     try {
                        try {
                           ((ObjectImpl) this)._invoke(((ObjectImpl) this)._request("remove", true));
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break applicationError;
                        } catch (RemarshalException caught) {
                           remarshalException = caught;
                           break retry;
                        }
                     } catch (Throwable caught) {
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        throw pending;
                     }
                     ((ObjectImpl) this)._releaseReply(reply);
                     try {
                        try {
                           if (false) {
                              throw (ApplicationException) null;
                           }
                           if (false) {
                              throw (RemarshalException) null;
                           }
                           return;
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break applicationError;
                        } catch (RemarshalException caught) {
                           remarshalException = caught;
                        }
                     } catch (Throwable caught) {
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        throw pending;
                     }
                  }
                  // the ORB asked for the request to be sent again
                  try {
                     remove();
                  } catch (Throwable caught) {
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     throw pending;
                  }
                  ((ObjectImpl) this)._releaseReply(reply);
                  try {
                     return;
                  } catch (Throwable caught) {
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     throw pending;
                  }
               }
               try {
                  // The exception body is read from the reply stream held by the
                  // ApplicationException. That stream is released once it has been read, whatever
                  // gets thrown.
                  reply = (InputStream) appException.getInputStream();
                  String exceptionId = reply.read_string();
                  // The reply starts with a repository id naming the exception type.
                  // RemoveException is the only type this method declares, so any other id becomes
                  // an UnexpectedException.
                  if (exceptionId.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     throw (RemoveException) reply.read_value(class$javax$ejb$RemoveException != null
                           ? class$javax$ejb$RemoveException
                           : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                  }
                  throw new UnexpectedException(exceptionId);
               } catch (Throwable caught) {
                  pending = caught;
               }
               ((ObjectImpl) this)._releaseReply(reply);
               throw pending;
            } catch (SystemException systemException) {
               // CORBA system exceptions, such as a lost connection or an object that no longer
               // exists, are mapped to the RemoteException subtype that matches them.
               throw Util.mapSystemException(systemException);
            }
         }
         // For remove the local servant is requested as javax.ejb.EJBObject, not as the remote
         // interface, because remove is declared there.
         ServantObject object = ((ObjectImpl) this)
               ._servant_preinvoke("remove",
               class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject
               : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
         // A null servant means the local object cannot be used for this call. Calling the method
         // again runs the isLocal check once more, so the call may go remote this time.
         if (object == null) {
            remove();
            return;
         }
         Throwable failure;
         Throwable pending;
         servantError: {
            try {
               try {
                  ((EJBObject) object.servant).remove();
               } catch (Throwable caught) {
                  failure = caught;
                  break servantError;
               }
            } catch (Throwable caught) {
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               throw pending;
            }
            ((ObjectImpl) this)._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable caught) {
                  failure = caught;
               }
            } catch (Throwable caught) {
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               throw pending;
            }
         }
         try {
            // The servant's exception is copied too, so the caller cannot share state with it. The
            // declared checked exception is rethrown as it is. Anything else is turned into a
            // RemoteException by Util.wrapException.
            Throwable copy = (Throwable) Util.copyObject(failure, ((ObjectImpl) this)._orb());
            if (copy instanceof RemoveException) {
               throw (RemoveException) copy;
            }
            throw Util.wrapException(copy);
         } catch (Throwable caught) {
            pending = caught;
         }
         ((ObjectImpl) this)._servant_postinvoke(object);
         throw pending;
      } catch (Throwable undeclared$) {
         // Any throwable that is not declared by the method is handed to rethrow$ before it leaves
         // the stub.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Sends jobId and the abilities array to be removed. Failures arrive as OAASException, as
    * RemoteException, or as whatever rethrow$ produces.
    */
   public void removeJobAbilitys(int jobId, String[] abilities) throws OAASException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream reply = null;
               ApplicationException appException;
               Throwable pending;
               applicationError: {
                  retry: {
                     RemarshalException remarshalException;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                                 ._request("removeJobAbilitys", true);
                           // The arguments must be written in the order the receiving side reads
                           // them: jobId first, as a 32-bit IDL long, then the array.
                           out.write_long(jobId);
                           // The array is written as a value type together with its class. A null
                           // array or repeated references therefore come through marshalling
                           // unchanged.
                           out.write_value(cast_array(abilities),
                                 array$Ljava$lang$String != null ? array$Ljava$lang$String
                                 : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                           ((ObjectImpl) this)._invoke(out);
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break applicationError;
                        } catch (RemarshalException caught) {
                           remarshalException = caught;
                           break retry;
                        }
                     } catch (Throwable caught) {
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        throw pending;
                     }
                     ((ObjectImpl) this)._releaseReply(reply);
                     try {
                        try {
                           if (false) {
                              throw (ApplicationException) null;
                           }
                           if (false) {
                              throw (RemarshalException) null;
                           }
                           return;
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break applicationError;
                        } catch (RemarshalException caught) {
                           remarshalException = caught;
                        }
                     } catch (Throwable caught) {
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        throw pending;
                     }
                  }
                  // the ORB asked for the request to be sent again
                  try {
                     // The request is rebuilt from the original arguments by calling the method
                     // again, so nothing written to the first stream is reused.
                     removeJobAbilitys(jobId, abilities);
                  } catch (Throwable caught) {
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     throw pending;
                  }
                  ((ObjectImpl) this)._releaseReply(reply);
                  try {
                     return;
                  } catch (Throwable caught) {
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     throw pending;
                  }
               }
               try {
                  reply = (InputStream) appException.getInputStream();
                  String exceptionId = reply.read_string();
                  // The id is matched against OAASException, the only checked exception declared
                  // here. An unknown id becomes an UnexpectedException that carries the id.
                  if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException) reply.read_value(class$com$zalvelor$uos$oaas$exception$OAASException
                           != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                           : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }
                  throw new UnexpectedException(exceptionId);
               } catch (Throwable caught) {
                  pending = caught;
               }
               ((ObjectImpl) this)._releaseReply(reply);
               throw pending;
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         }
         // The local servant is requested as JobPrivilegeManagerRemote, so the cast to that type
         // further down holds.
         ServantObject object = ((ObjectImpl) this)
               ._servant_preinvoke("removeJobAbilitys",
               class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
               ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
               : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
         if (object == null) {
            removeJobAbilitys(jobId, abilities);
            return;
         }
         Throwable failure;
         Throwable pending;
         servantError: {
            try {
               try {
                  // The servant gets a copy of the array. This keeps the by-value meaning of a
                  // remote call: changes the servant makes to its array never reach the caller's
                  // array.
                  String[] abilitiesCopy = (String[]) Util.copyObject(abilities, ((ObjectImpl) this)._orb());
                  ((JobPrivilegeManagerRemote) object.servant).removeJobAbilitys(jobId, abilitiesCopy);
               } catch (Throwable caught) {
                  failure = caught;
                  break servantError;
               }
            } catch (Throwable caught) {
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               throw pending;
            }
            ((ObjectImpl) this)._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable caught) {
                  failure = caught;
               }
            } catch (Throwable caught) {
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               throw pending;
            }
         }
         try {
            // If copying the exception fails, that failure is what gets thrown. The servant is
            // still released first.
            Throwable copy = (Throwable) Util.copyObject(failure, ((ObjectImpl) this)._orb());
            if (copy instanceof OAASException) {
               throw (OAASException) copy;
            }
            throw Util.wrapException(copy);
         } catch (Throwable caught) {
            pending = caught;
         }
         ((ObjectImpl) this)._servant_postinvoke(object);
         throw pending;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Same call shape as removeJobAbilitys, except that job ids are sent as a String array instead
    * of one int.
    */
   public void removeJobAbilitysBatch(String[] jobIds, String[] abilities) throws OAASException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream reply = null;
               ApplicationException appException;
               Throwable pending;
               applicationError: {
                  retry: {
                     RemarshalException remarshalException;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                                 ._request("removeJobAbilitysBatch", true);
                           // The order is fixed: jobIds first, then abilities. Swapping these
                           // lines would silently swap the two lists on the receiving side.
                           out.write_value(cast_array(jobIds),
                                 array$Ljava$lang$String != null ? array$Ljava$lang$String
                                 : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                           out.write_value(cast_array(abilities),
                                 array$Ljava$lang$String != null ? array$Ljava$lang$String
                                 : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                           ((ObjectImpl) this)._invoke(out);
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break applicationError;
                        } catch (RemarshalException caught) {
                           remarshalException = caught;
                           break retry;
                        }
                     } catch (Throwable caught) {
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        throw pending;
                     }
                     ((ObjectImpl) this)._releaseReply(reply);
                     try {
                        try {
                           if (false) {
                              throw (ApplicationException) null;
                           }
                           if (false) {
                              throw (RemarshalException) null;
                           }
                           return;
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break applicationError;
                        } catch (RemarshalException caught) {
                           remarshalException = caught;
                        }
                     } catch (Throwable caught) {
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        throw pending;
                     }
                  }
                  // the ORB asked for the request to be sent again
                  try {
                     removeJobAbilitysBatch(jobIds, abilities);
                  } catch (Throwable caught) {
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     throw pending;
                  }
                  ((ObjectImpl) this)._releaseReply(reply);
                  try {
                     return;
                  } catch (Throwable caught) {
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     throw pending;
                  }
               }
               try {
                  reply = (InputStream) appException.getInputStream();
                  String exceptionId = reply.read_string();
                  if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException) reply.read_value(class$com$zalvelor$uos$oaas$exception$OAASException
                           != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                           : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }
                  throw new UnexpectedException(exceptionId);
               } catch (Throwable caught) {
                  pending = caught;
               }
               ((ObjectImpl) this)._releaseReply(reply);
               throw pending;
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         }
         ServantObject object = ((ObjectImpl) this)
               ._servant_preinvoke("removeJobAbilitysBatch",
               class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
               ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
               : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
         if (object == null) {
            removeJobAbilitysBatch(jobIds, abilities);
            return;
         }
         Throwable failure;
         Throwable pending;
         servantError: {
            try {
               try {
                  // Both arrays are copied in one call so that, if jobIds and abilities are the
                  // same array or share elements, the copies keep that sharing, just as one remote
                  // request would.
                  Object[] copies = Util.copyObjects(new Object[]{jobIds, abilities}, ((ObjectImpl) this)._orb());
                  String[] jobIdsCopy = (String[]) copies[0];
                  String[] abilitiesCopy = (String[]) copies[1];
                  ((JobPrivilegeManagerRemote) object.servant).removeJobAbilitysBatch(jobIdsCopy, abilitiesCopy);
               } catch (Throwable caught) {
                  failure = caught;
                  break servantError;
               }
            } catch (Throwable caught) {
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               throw pending;
            }
            ((ObjectImpl) this)._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable caught) {
                  failure = caught;
               }
            } catch (Throwable caught) {
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               throw pending;
            }
         }
         try {
            Throwable copy = (Throwable) Util.copyObject(failure, ((ObjectImpl) this)._orb());
            // Only OAASException passes through unwrapped. Runtime exceptions and errors from the
            // servant come back wrapped.
            if (copy instanceof OAASException) {
               throw (OAASException) copy;
            }
            throw Util.wrapException(copy);
         } catch (Throwable caught) {
            pending = caught;
         }
         ((ObjectImpl) this)._servant_postinvoke(object);
         throw pending;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Sends jobId and the privileges array to be removed. It follows the same remote, retry and
    * local rules as removeJobAbilitys.
    */
   public void removeJobPrivs(int jobId, String[] privileges) throws OAASException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               InputStream reply = null;
               ApplicationException appException;
               Throwable pending;
               applicationError: {
                  retry: {
                     RemarshalException remarshalException;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) ((ObjectImpl) this)
                                 ._request("removeJobPrivs", true);
                           // jobId goes first as a 32-bit IDL long, then privileges. The receiving
                           // side reads them in this same order.
                           out.write_long(jobId);
                           out.write_value(cast_array(privileges),
                                 array$Ljava$lang$String != null ? array$Ljava$lang$String
                                 : (array$Ljava$lang$String = class$("[Ljava.lang.String;")));
                           ((ObjectImpl) this)._invoke(out);
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break applicationError;
                        } catch (RemarshalException caught) {
                           remarshalException = caught;
                           break retry;
                        }
                     } catch (Throwable caught) {
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        throw pending;
                     }
                     ((ObjectImpl) this)._releaseReply(reply);
                     try {
                        try {
                           if (false) {
                              throw (ApplicationException) null;
                           }
                           if (false) {
                              throw (RemarshalException) null;
                           }
                           return;
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break applicationError;
                        } catch (RemarshalException caught) {
                           remarshalException = caught;
                        }
                     } catch (Throwable caught) {
                        pending = caught;
                        ((ObjectImpl) this)._releaseReply(reply);
                        throw pending;
                     }
                  }
                  // the ORB asked for the request to be sent again
                  try {
                     removeJobPrivs(jobId, privileges);
                  } catch (Throwable caught) {
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     throw pending;
                  }
                  ((ObjectImpl) this)._releaseReply(reply);
                  try {
                     return;
                  } catch (Throwable caught) {
                     pending = caught;
                     ((ObjectImpl) this)._releaseReply(reply);
                     throw pending;
                  }
               }
               try {
                  reply = (InputStream) appException.getInputStream();
                  String exceptionId = reply.read_string();
                  if (exceptionId.equals("IDL:com/zalvelor/uos/oaas/_exception/OAASEx:1.0")) {
                     throw (OAASException) reply.read_value(class$com$zalvelor$uos$oaas$exception$OAASException
                           != null ? class$com$zalvelor$uos$oaas$exception$OAASException
                           : (class$com$zalvelor$uos$oaas$exception$OAASException = class$("com.zalvelor.uos.oaas.exception.OAASException")));
                  }
                  throw new UnexpectedException(exceptionId);
               } catch (Throwable caught) {
                  pending = caught;
               }
               ((ObjectImpl) this)._releaseReply(reply);
               throw pending;
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         }
         ServantObject object = ((ObjectImpl) this)
               ._servant_preinvoke("removeJobPrivs",
               class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote != null
               ? class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote
               : (class$com$zalvelor$uos$oaas$service$jobprivmanager$ejb$JobPrivilegeManagerRemote = class$("com.zalvelor.uos.oaas.service.jobprivmanager.ejb.JobPrivilegeManagerRemote")));
         if (object == null) {
            removeJobPrivs(jobId, privileges);
            return;
         }
         Throwable failure;
         Throwable pending;
         servantError: {
            try {
               try {
                  // The privileges array is copied before the local call for the same by-value
                  // reason as on the other methods.
                  String[] privilegesCopy = (String[]) Util.copyObject(privileges, ((ObjectImpl) this)._orb());
                  ((JobPrivilegeManagerRemote) object.servant).removeJobPrivs(jobId, privilegesCopy);
               } catch (Throwable caught) {
                  failure = caught;
                  break servantError;
               }
            } catch (Throwable caught) {
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               throw pending;
            }
            ((ObjectImpl) this)._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable caught) {
                  failure = caught;
               }
            } catch (Throwable caught) {
               pending = caught;
               ((ObjectImpl) this)._servant_postinvoke(object);
               throw pending;
            }
         }
         try {
            Throwable copy = (Throwable) Util.copyObject(failure, ((ObjectImpl) this)._orb());
            // As on the other methods, OAASException keeps its own type and every other failure is
            // wrapped.
            if (copy instanceof OAASException) {
               throw (OAASException) copy;
            }
            throw Util.wrapException(copy);
         } catch (Throwable caught) {
            pending = caught;
         }
         ((ObjectImpl) this)._servant_postinvoke(object);
         throw pending;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }
}
