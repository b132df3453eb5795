/*
 * Exposes thirty remote operations on positions, post levels, privileges and roles, and routes
 * each one through the EJB container to a PositionManagerBean instance. Every method follows the
 * same sequence: borrow an EJSDeployedSupport from the container, call preInvoke with that
 * method's index to get the bean, run the matching bean method, record any failure on the support
 * object, then call postInvoke with the same index and return the support object to the container.
 * Indices run from 0 to 29 in declaration order, so each overload of removePrivs and of
 * removeRoles has its own index. OAASException reaches the caller unchanged, while other
 * throwables are recorded and rethrown wrapped in RemoteException. The inherited container field
 * is the only state shared between calls; per-call state lives in the local support object.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Position;
import com.zalvelor.uos.oaas.vo.PostLevel;

import java.rmi.RemoteException;

/**
 * Container wrapper that forwards each remote call to the position manager bean,
 * passing the container the method's index for pre- and post-invocation.
 */
public class EJSRemoteStatelessPositionManager_bae8ca8e
    extends EJSWrapper
    implements PositionManagerRemote
{

    /**
     * Does no setup of its own. Every business method reads the container field inherited from
     * EJSWrapper, so that field must be set before any call, or the first getEJSDeployedSupport
     * call fails with a NullPointerException.
     */
    public EJSRemoteStatelessPositionManager_bae8ca8e()
        throws RemoteException
    {
    }

    /**
     * Index 0. The bean's canDelete answer for the given position id is returned through the
     * container as is; this wrapper neither checks nor changes the id.
     */
    public boolean canDelete(int positionId)
        throws OAASException, RemoteException
    {
        // Set to null here so it is definitely assigned; the real object comes from the container
        // one step later.
        EJSDeployedSupport deployedSupport = null;
        // Starts false so the variable is definitely assigned at the final return whichever path
        // leaves the try block.
        boolean deletable = false;
        // The support object is obtained before the try, so the finally block always has the same
        // instance to pass to postInvoke and to give back through putEJSDeployedSupport.
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // preInvoke receives this wrapper, the method index 0 and the support object, and
            // returns the bean instance that the cast turns into a PositionManagerBean. The bean
            // call itself happens only after preInvoke returns, so anything preInvoke throws is
            // handled by the same catch clauses as a bean failure.
            deletable = ((PositionManagerBean) this.container.preInvoke(this, 0, deployedSupport)).canDelete(positionId);
        } catch (OAASException e) {
            // The application exception is recorded as checked so postInvoke can see that the call
            // ended in a declared business error. It is then rethrown unchanged, so the remote
            // caller receives the OAASException itself.
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Catches everything the earlier clauses did not. This clause comes after the
            // OAASException clause, so a business exception is never wrapped here.
            deployedSupport.setUncheckedException(ex);
            // The original throwable is kept as the cause, so a caller can still reach the root
            // failure through getCause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // postInvoke gets the same index 0 that preInvoke received, which pairs the two calls
            // for this method.
            try {
                this.container.postInvoke(this, 0, deployedSupport);
            } finally {
                // The nested finally returns the support object even when postInvoke itself
                // throws. Without it, a failing postInvoke would leave the borrowed object
                // unreturned.
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // Reached only when no exception left the try block: either the bean's answer or the
        // initial false.
        return deletable;
    }

    /**
     * Index 1. The Position returned by the bean's create is passed back to the caller as the bean
     * gave it.
     */
    public Position create(Position position)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        // Holds the bean's result; null until the bean call completes.
        Position created = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // Same borrow, preInvoke, call sequence as canDelete, here with index 1 and the
            // incoming Position handed to the bean unchanged.
            created = ((PositionManagerBean) this.container.preInvoke(this, 1, deployedSupport)).create(position);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Index 1 again, matching the preInvoke above; a mismatched index would pair this
                // postInvoke with a different method's preInvoke.
                this.container.postInvoke(this, 1, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return created;
    }

    /**
     * Index 2. Looks up one Position by id through the bean; the wrapper adds no check on the id
     * value.
     */
    public Position findByKey(int positionId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        Position position = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // The bean's findByKey result, null included, is what the method returns.
            position = ((PositionManagerBean) this.container.preInvoke(this, 2, deployedSupport)).findByKey(positionId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke runs on success and on each exception path, because it sits in the
                // finally block.
                this.container.postInvoke(this, 2, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return position;
    }

    /**
     * Index 3. Returns the array reference produced by the bean's findByOrgTmp for the given id.
     */
    public Position[] findByOrgTmp(int orgTmpId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        Position positions[] = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // Index 3 selects this method for the container; the result is stored and returned
            // after postInvoke completes.
            positions = ((PositionManagerBean) this.container.preInvoke(this, 3, deployedSupport)).findByOrgTmp(orgTmpId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 3, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return positions;
    }

    /**
     * Index 4. Takes no arguments and returns the bean's findPosts array.
     */
    public Position[] findPosts()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        Position positions[] = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // preInvoke with index 4 precedes the no-argument bean call.
            positions = ((PositionManagerBean) this.container.preInvoke(this, 4, deployedSupport)).findPosts();
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 4, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return positions;
    }

    /**
     * Index 5. Passes a PostLevel to the bean and returns the PostLevel the bean gives back.
     */
    public PostLevel createPostLevel(PostLevel postLevel)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        PostLevel created = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // The incoming PostLevel is handed to the bean unchanged; the wrapper does not inspect
            // its fields.
            created = ((PositionManagerBean) this.container.preInvoke(this, 5, deployedSupport)).createPostLevel(postLevel);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 5, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return created;
    }

    /**
     * Index 6. Looks up one PostLevel by id through the bean.
     */
    public PostLevel findPostLevelByKey(int postLevelId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        PostLevel postLevel = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // The bean's result is stored here and returned only after postInvoke and
            // putEJSDeployedSupport have run.
            postLevel = ((PositionManagerBean) this.container.preInvoke(this, 6, deployedSupport)).findPostLevelByKey(postLevelId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 6, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return postLevel;
    }

    /**
     * Index 7. Returns the bean's findPostLevels array, with no arguments.
     */
    public PostLevel[] findPostLevels()
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        PostLevel postLevels[] = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // Index 7 is used for both preInvoke and postInvoke in this method.
            postLevels = ((PositionManagerBean) this.container.preInvoke(this, 7, deployedSupport)).findPostLevels();
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 7, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return postLevels;
    }

    /**
     * Index 8. Returns the String that the bean's findAllPrivsByPostXml produces for the given
     * position id.
     */
    public String findAllPrivsByPostXml(int positionId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // The String is returned exactly as the bean produced it; this wrapper does not parse
            // or check it.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 8, deployedSupport)).findAllPrivsByPostXml(positionId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 8, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 9. Returns the bean's findByOrgTmpXml String for the given id.
     */
    public String findByOrgTmpXml(int orgTmpId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // The id is passed through untouched; the String result is returned after the finally
            // block finishes.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 9, deployedSupport)).findByOrgTmpXml(orgTmpId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 9, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 10. The only string-keyed lookup here; privCode goes to the bean with no null or empty
     * check in this wrapper.
     */
    public String findPostsByPrivXml(String privCode)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // preInvoke with index 10, then the bean's findPostsByPrivXml with the same privCode
            // reference.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 10, deployedSupport)).findPostsByPrivXml(privCode);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 10, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 11. Returns the bean's findPostsByRoleXml String for an int role id.
     */
    public String findPostsByRoleXml(int roleId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // Index 11 pairs this preInvoke with the postInvoke in the finally block.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 11, deployedSupport)).findPostsByRoleXml(roleId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 11, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 12. Returns the bean's findPrivsByPostXml String for the given position id.
     */
    public String findPrivsByPostXml(int positionId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // The position id is forwarded as is; any OAASException the bean throws is recorded
            // and rethrown.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 12, deployedSupport)).findPrivsByPostXml(positionId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 12, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 13. Returns the bean's findPrivsPosNotHoldXml String for the given position id.
     */
    public String findPrivsPosNotHoldXml(int positionId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // Same wrapping sequence as the other finders, with index 13.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 13, deployedSupport)).findPrivsPosNotHoldXml(positionId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 13, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 14. Returns the bean's findRolePrivsByPostXml String for the given position id.
     */
    public String findRolePrivsByPostXml(int positionId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // Index 14 identifies this method to the container on both sides of the bean call.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 14, deployedSupport)).findRolePrivsByPostXml(positionId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 14, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 15. Returns the bean's findRolesByPostXml String for the given position id.
     */
    public String findRolesByPostXml(int positionId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // The bean's String is stored here and returned once postInvoke has run.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 15, deployedSupport)).findRolesByPostXml(positionId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 15, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 16. The only method with two arguments of different kinds. areaId is a boxed Long, so
     * null can reach the bean; this wrapper passes it on without checking.
     */
    public String findRolesPostNotHoldInAreaXml(int positionId, Long areaId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // Both arguments go to the bean in the same order they arrived: position id first,
            // then area id.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 16, deployedSupport)).findRolesPostNotHoldInAreaXml(positionId, areaId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 16, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 17. Same query as the index 16 method but without an area argument.
     */
    public String findRolesPostNotHoldXml(int positionId)
        throws OAASException, RemoteException
    {
        EJSDeployedSupport deployedSupport = null;
        String xml = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            // Index 17 here, distinct from index 16, so the container sees these two similarly
            // named methods as separate methods.
            xml = ((PositionManagerBean) this.container.preInvoke(this, 17, deployedSupport)).findRolesPostNotHoldXml(positionId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 17, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return xml;
    }

    /**
     * Index 18. A void method, so there is no result variable; the caller learns the outcome only
     * from whether an exception is thrown.
     */
    public void assignPrivs(int positionId, String privCodes[], boolean flag)
        throws OAASException, RemoteException
    {
        // Without a return value, the support object is the only local state this method keeps.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 18, deployedSupport)).assignPrivs(positionId, privCodes, flag);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke with index 18 still runs after a void call that returns normally, so
                // the container sees the end of every invocation.
                this.container.postInvoke(this, 18, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 19. Role ids arrive here as int[], unlike removeRoles, updateRoles and the index 24
     * and 25 methods, which take String[].
     */
    public void assignRoles(int positionId, int roleIds[], boolean flag)
        throws OAASException, RemoteException
    {
        // Same borrow step as the other void methods; the array and flag are forwarded untouched.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 19, deployedSupport)).assignRoles(positionId, roleIds, flag);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 19, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 20. Forwards the delete of one position id to the bean.
     */
    public void delete(int positionId)
        throws OAASException, RemoteException
    {
        // No result is kept; a failure is reported only through the exception paths below.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 20, deployedSupport)).delete(positionId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 20, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 21. Forwards the deletion of one post level by id to the bean.
     */
    public void deletePostLevel(int postLevelId)
        throws OAASException, RemoteException
    {
        // The support object is borrowed before the try, so the finally block can always return
        // it.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 21, deployedSupport)).deletePostLevel(postLevelId);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 21, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 22, the two-argument overload of removePrivs. Each overload passes its own index, so
     * preInvoke and postInvoke can tell the two apart.
     */
    public void removePrivs(int positionId, String privCodes[])
        throws OAASException, RemoteException
    {
        // Same borrow step; privCodes is passed to the bean by reference without a null check.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 22, deployedSupport)).removePrivs(positionId, privCodes);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 22, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 23, the overload with the extra boolean flag, which is passed to the bean unchanged.
     */
    public void removePrivs(int positionId, String privCodes[], boolean flag)
        throws OAASException, RemoteException
    {
        // Aside from its index, this method's wrapping matches the index 22 overload.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 23, deployedSupport)).removePrivs(positionId, privCodes, flag);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 23, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 24, the two-argument overload of removeRoles, with role ids as String[].
     */
    public void removeRoles(int positionId, String roleIds[])
        throws OAASException, RemoteException
    {
        // The array reference goes to the bean as received.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 24, deployedSupport)).removeRoles(positionId, roleIds);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 24, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 25, the removeRoles overload with the boolean flag.
     */
    public void removeRoles(int positionId, String roleIds[], boolean flag)
        throws OAASException, RemoteException
    {
        // Pairs with index 24 the same way the two removePrivs overloads pair indices 22 and 23.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 25, deployedSupport)).removeRoles(positionId, roleIds, flag);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 25, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 26. Passes a Position to the bean's update; nothing is returned.
     */
    public void update(Position position)
        throws OAASException, RemoteException
    {
        // The Position reference is handed over unchanged; any OAASException from the bean reaches
        // the caller as is.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 26, deployedSupport)).update(position);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 26, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 27. Passes a PostLevel to the bean's updatePostLevel; nothing is returned.
     */
    public void updatePostLevel(PostLevel postLevel)
        throws OAASException, RemoteException
    {
        // Same borrow, call and return sequence as update, with index 27.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 27, deployedSupport)).updatePostLevel(postLevel);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 27, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 28. Forwards a position id, an array of privilege codes and a flag to the bean's
     * updatePrivs.
     */
    public void updatePrivs(int positionId, String privCodes[], boolean flag)
        throws OAASException, RemoteException
    {
        // The three arguments reach the bean in their original order.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 28, deployedSupport)).updatePrivs(positionId, privCodes, flag);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                this.container.postInvoke(this, 28, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }

    /**
     * Index 29, the last index. A new business method needs its own index both here and in the
     * container's mapping.
     */
    public void updateRoles(int positionId, String roleIds[], boolean flag)
        throws OAASException, RemoteException
    {
        // Role ids here are String[], matching the removeRoles overloads rather than assignRoles.
        EJSDeployedSupport deployedSupport = null;
        deployedSupport = this.container.getEJSDeployedSupport(this);
        try {
            ((PositionManagerBean) this.container.preInvoke(this, 29, deployedSupport)).updateRoles(positionId, roleIds, flag);
        } catch (OAASException e) {
            deployedSupport.setCheckedException(e);
            throw e;
        } catch (RemoteException ex) {
            deployedSupport.setUncheckedException(ex);
        } catch (Throwable ex) {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke with index 29 closes the call opened by preInvoke, and the inner
                // finally then returns the support object.
                this.container.postInvoke(this, 29, deployedSupport);
            } finally {
                this.container.putEJSDeployedSupport(deployedSupport);
            }
        }
    }
}
