/*
 * Keeps system parameters consistent across the database, an in-process cache and the caches held
 * on other servers. Each write goes first to the database through a DAO and then into the local
 * ParameterRepository. Unless localFlag is set, the write is then pushed to every server URL from
 * findCLSServerUrls through a freshly created ParameterEJB bean. Reads check the local repository
 * first and fall back to a ParameterEJB reached through the default web JNDI context, caching any
 * value found. The *InDB methods and the list queries use only the DAO. localFlag is per-instance
 * state that the overloads taking a flag overwrite.
 */
package com.zalvelor.uos.client;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.exception.SystemException;
import com.zalvelor.uos.helpers.DAOSysException;
import com.zalvelor.uos.helpers.EJBHelper;
import com.zalvelor.uos.helpers.NamingHelper;
import com.zalvelor.uos.helpers.WebJNDINames;
import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.service.parameter.ParameterRepository;
import com.zalvelor.uos.service.parameter.dao.ParameterDAO;
import com.zalvelor.uos.service.parameter.dao.ParameterDAOFactory;
import com.zalvelor.uos.service.parameter.ejb.ParameterHome;
import com.zalvelor.uos.service.parameter.ejb.ParameterRemote;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.Context;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * 系统参数查询/更新管理器.
 * <p>第一次查询系统参数时,系统通过EJB从数据库中加载到本地内存中,然后从本地内存中进行查询</p>
 * <p>更新或删除数据库中的设置后,
 * 此管理器将把相应的参数也设置到本地内存中,并通过EJB设置到所有相关服务器上.</p>
 */
public class ParameterManager {
    private static final Logger _logger = Logger.getLogger(ParameterManager.class);

    /**
     * Obtained from the factory once per instance; every database read and write in this class
     * goes through it.
     */
    private ParameterDAO parameterDAO = ParameterDAOFactory.getDAO();
    /**
     * Name under which the ParameterEJB home is looked up, both on the remote servers during
     * writes and in the default context during reads.
     */
    private static String JNDI_NAME = "ejb/uos/service/ParameterEJB";
		/**
		 * When true, writes stop after the database and the local cache and no remote server is
		 * contacted. The value stays set across calls until a constructor or a flag-taking
		 * overload changes it.
		 */
		private boolean localFlag = false;

    /**
     * Defaults to pushing every write to the remote servers.
     */
    public ParameterManager() {
        this(false);
    }
    
    public ParameterManager(boolean _localFlag) {
        localFlag = _localFlag;
    }

    /**
     * 在数据库中创建系统参数，同时在相关服务器上设置缓存
     *
     * @param parameter 参数值
     */
    public void createParameter(ParameterDTO parameter) throws UOSException {
        //首先保存到本地
        parameterDAO.createParameter(parameter);
        // The local cache is touched only after the DAO call returns, so an insert that throws
        // leaves the cache as it was.
        _logger.debug("更新本地缓存...");
        ParameterRepository.getInstance().setParameter(parameter);

        if (!localFlag) {
            //然后更新相关服务器上的参数
            Collection servers = parameterDAO.findCLSServerUrls();
            // A null or empty server list leaves nothing to push, and the method ends after the
            // local update.
            if (servers != null && servers.size() > 0) {
                Context ctx = null;
                ParameterRemote parameterRemote = null;
                try {
                    Iterator it = servers.iterator();
                    while (it.hasNext()) {
                        String providerUrl = (String) it.next();
											// A new context is built for each server URL. A
											// NamingException here only skips that server, so one
											// unreachable server does not stop the rest.
											try{
												long start = System.currentTimeMillis();
												ctx = NamingHelper.singleton().getInitialContext(
                            WebJNDINames.singleton().getDefaultContextFactory(),
                            providerUrl.trim(),
                            WebJNDINames.singleton().getDefaultPkgPrefixes(),
                            WebJNDINames.singleton().getDefaultSecurityPrincipal(),
                            WebJNDINames.singleton().getDefaultSecurityCredentials());
												_logger.debug("......获取服务器上下文成功,耗时: " +
																			(System.currentTimeMillis()-start));
											}catch(NamingException ne){
														//如果失败则放弃更新该服务器
														_logger.debug("获取服务器上下文失败:"+providerUrl.trim()+ne.getMessage());
														ctx = null;
														continue;
											}

                        // ctx is always non-null at this point, because the failure path above
                        // nulls it and then continues.
                        if (ctx != null) {
                            // Once a context exists, any failure to find the home, create the bean
                            // or set the value ends the whole loop with SystemException. Servers
                            // later in the list then keep their old value even though the database
                            // already holds the new one.
                            try {
                                ParameterHome home = (ParameterHome)EJBHelper.getEJBHome(ctx,	JNDI_NAME, ParameterHome.class);
                                parameterRemote = home.create();
                                _logger.debug("更新" + providerUrl + "的缓存...");
                                parameterRemote.setParameter(parameter);
                            } catch (CreateException e) {
                                throw new SystemException(e);
                            } catch (NamingException e) {
                                throw new SystemException(e);
                            } catch (RemoteException e) {
                                throw new SystemException(e);
                            }
                        }

                    }
                } catch (Exception e) {
                    // Every exception from the loop, including the SystemException thrown above,
                    // is rewrapped here with only its message text.
                    throw new SystemException(e.getMessage());
                } finally {
                    ctx = null;
                    parameterRemote = null;
                }
            }
        }
    }

    /**
     * 在数据库中更新系统参数，同时更新相关服务器上该参数的缓存
     *
     * @param parameter 参数值
     */
    public void updateParameter(ParameterDTO parameter) throws UOSException {
        //首先保存到本地
        parameterDAO.updateParameter(parameter);
        // Follows the same path as createParameter, except that the DAO performs an update. The
        // remote beans still receive setParameter, which replaces whatever value each server has
        // cached for the key.
        _logger.debug("更新本地缓存...");
        ParameterRepository.getInstance().setParameter(parameter);

        if (!localFlag) {
            //然后更新相关服务器上的参数
            Collection servers = parameterDAO.findCLSServerUrls();
            if (servers != null && servers.size() > 0) {
                Context ctx = null;
                ParameterRemote parameterRemote = null;
                try {
                    Iterator it = servers.iterator();
                    while (it.hasNext()) {
                        String providerUrl = (String) it.next();
											try{
												long start = System.currentTimeMillis();
												ctx = NamingHelper.singleton().getInitialContext(
                            WebJNDINames.singleton().getDefaultContextFactory(),
                            providerUrl.trim(),
                            WebJNDINames.singleton().getDefaultPkgPrefixes(),
                            WebJNDINames.singleton().getDefaultSecurityPrincipal(),
                            WebJNDINames.singleton().getDefaultSecurityCredentials());
												_logger.debug("......获取服务器上下文成功,耗时: " +
																			(System.currentTimeMillis()-start));
											}catch(NamingException ne){
														//如果失败则放弃更新该服务器
														_logger.debug("获取服务器上下文失败:"+providerUrl.trim()+ne.getMessage());
														ctx = null;
														continue;
											}

                        // The same per-server rules apply as in createParameter: naming failures
                        // skip a server, and bean failures stop the loop.
                        if (ctx != null) {
                            try {
                                ParameterHome home = (ParameterHome)EJBHelper.getEJBHome(ctx, JNDI_NAME, ParameterHome.class);
                                parameterRemote = home.create();
                                _logger.debug("更新" + providerUrl + "的缓存...");
                                parameterRemote.setParameter(parameter);
                            } catch (CreateException e) {
                                throw new SystemException(e);
                            } catch (NamingException e) {
                                throw new SystemException(e);
                            } catch (RemoteException e) {
                                throw new SystemException(e);
                            }
                        }

                    }
                } catch (Exception e) {
                    throw new SystemException(e.getMessage());
                } finally {
                    ctx = null;
                    parameterRemote = null;
                }
            }
        }
    }

    /**
     * 删除指定的参数值，同时在相关服务器上删除该参数的缓存
     *
     * @param key 参数名称
     */
    public void deleteParameter(String key) throws UOSException {
        //首先在本地删除
        parameterDAO.deleteParameter(key);
        // Follows the same path as createParameter, but it removes the key from the local
        // repository and calls deleteParameter on each remote bean.
        _logger.debug("更新本地缓存...");
        ParameterRepository.getInstance().removeParameter(key);

        if (!localFlag) {
            //然后更新相关服务器上的参数
            Collection servers = parameterDAO.findCLSServerUrls();
            if (servers != null && servers.size() > 0) {
                Context ctx = null;
                ParameterRemote parameterRemote = null;
                try {
                    Iterator it = servers.iterator();
                    while (it.hasNext()) {
                        String providerUrl = (String) it.next();
											try{
												long start = System.currentTimeMillis();
												ctx = NamingHelper.singleton().getInitialContext(
                            WebJNDINames.singleton().getDefaultContextFactory(),
                            providerUrl.trim(),
                            WebJNDINames.singleton().getDefaultPkgPrefixes(),
                            WebJNDINames.singleton().getDefaultSecurityPrincipal(),
                            WebJNDINames.singleton().getDefaultSecurityCredentials());
												_logger.debug("......获取服务器上下文成功,耗时: " +
																			(System.currentTimeMillis()-start));
											}catch(NamingException ne){
														//如果失败则放弃更新该服务器
														_logger.debug("获取服务器上下文失败:"+providerUrl.trim()+ne.getMessage());
														ctx = null;
														continue;
											}

                        if (ctx != null) {
                            try {
                                ParameterHome home = (ParameterHome)EJBHelper.getEJBHome(ctx, JNDI_NAME, ParameterHome.class);
                                parameterRemote = home.create();
                                _logger.debug("更新" + providerUrl + "的缓存...");
                                // Only the key is sent, so servers that never cached the parameter
                                // receive the same call.
                                parameterRemote.deleteParameter(key);
                            } catch (CreateException e) {
                                throw new SystemException(e);
                            } catch (NamingException e) {
                                throw new SystemException(e);
                            } catch (RemoteException e) {
                                throw new SystemException(e);
                            }
                        }

                    }
                } catch (Exception e) {
                    throw new SystemException(e.getMessage());
                } finally {
                    ctx = null;
                    parameterRemote = null;
                }
            }
        }
    }

    /**
     * Looks in the cache first. A value found through the EJB is stored locally, so later lookups
     * of that key stay in process. A null result is not cached, so every lookup of a missing key
     * goes to the EJB again.
     */
    public ParameterDTO findParameter(String key) throws UOSException {
        ParameterDTO parameter = ParameterRepository.getInstance().findParameter(key);
        if (parameter == null) {
            //本地缓存中没有时通过EJB查询,如果找到,则放置到本地repository中
            _logger.debug("通过EJB查询系统参数...");
            Context ic = null;
            ParameterRemote remote = null;
            ParameterHome home;
            try {
                // Uses the default web JNDI context rather than the per-server URLs used by
                // writes.
                home = lookupParameterHome();
                remote = home.create();
                parameter = remote.findParameter(key);
                if (parameter != null) ParameterRepository.getInstance().setParameter(parameter);
            } catch (NamingException e) {
                throw new SystemException(e);
            } catch (RemoteException e) {
                throw new SystemException(e);
            } catch (CreateException e) {
                throw new SystemException(e);
            } finally {
                ic = null;
                remote = null;
            }
        }
        return parameter;
    }

    ///////////////////下面为不需要同时更新相关服务器的系列参数方法/////////////////////////////////////

    public void createParameterInDB(ParameterDTO parameter) throws UOSException {
        // Writes to the database only. The local repository and the remote caches keep any earlier
        // value, so findParameter can still return the old entry for this key.
        parameterDAO.createParameter(parameter);

    }

    public void updateParameterInDB(ParameterDTO parameter) throws UOSException {
        // Database-only update; cached copies of the key, here and on other servers, are not
        // refreshed.
        parameterDAO.updateParameter(parameter);
    }

    public void deleteParameterInDB(String key) throws UOSException {
        // Database-only delete; a cached copy of the key stays visible to findParameter.
        parameterDAO.deleteParameter(key);

    }
    
    /**
     * Overwrites the instance's localFlag before delegating. The chosen mode therefore also
     * governs later calls on this instance that take no flag.
     */
    public void createParameter(ParameterDTO parameter,boolean _localFlag) throws UOSException {
      localFlag = _localFlag;
      createParameter(parameter);
    }
    
   /**
    * Same lasting effect on localFlag as the create overload.
    */
   public void updateParameter(ParameterDTO parameter,boolean _localFlag) throws UOSException {
      localFlag = _localFlag;
      updateParameter(parameter);
    }   
    
   /**
    * Same lasting effect on localFlag as the create overload.
    */
   public void deleteParameter(String key,boolean _localFlag) throws UOSException {
      localFlag = _localFlag;
      deleteParameter(key);
    }      
    

    public String[] findCLSServerHttpUrls() throws UOSException {
        Collection urls = parameterDAO.findCLSServerHttpUrls();
        // The array keeps the collection's iteration order.
        return (String[])urls.toArray(new String[urls.size()]);
    }

    /**
     * Each call builds a new initial context from WebJNDINames' default settings and resolves the
     * ParameterEJB home in it. The home is not cached between calls.
     */
    private static ParameterHome lookupParameterHome() throws NamingException, UOSException {
        Context ic = null;
        ParameterHome home;
        ic = WebJNDINames.singleton().getInitialContext();
        home = (ParameterHome)EJBHelper.getEJBHome(ic,JNDI_NAME,ParameterHome.class);
        ic = null;
        return home;
    }

    public ParameterDTO[] findParameters()throws UOSException{
        Collection resultSets = null;
        try{
            // Reads straight from the database and bypasses the local repository. A
            // DAOSysException is rethrown as the unchecked EJBException.
            resultSets = parameterDAO.findParameters();
        }catch(DAOSysException dse){
            throw new EJBException(dse.getMessage());
        }
        return (ParameterDTO[]) resultSets.toArray(new ParameterDTO[resultSets.size()]);
    }
    
    public ParameterDTO[] findParameters(String type)throws UOSException{   
    Collection resultSets = null;
    try{
      // The same direct database read, limited to one parameter type.
      resultSets = parameterDAO.findParameters(type);
    }catch (DAOSysException e){
      throw new EJBException(e.getMessage());  
    }
    return (ParameterDTO[]) resultSets.toArray(new ParameterDTO[resultSets.size()]);
  }

    /**
     * Manual run against a JNDI properties file named by a system property. It creates, updates,
     * reads, lists and finally deletes a "license" parameter, printing the elapsed milliseconds
     * for each step.
     */
    public static void main(String[] args) throws Exception {
            try {
               System.setProperty("com.zalvelor.uos.jndipropertiesfile",
                  "D:/EOMSSpace/EOMS/source/uosflowv5.0/UOSService/jndi.properties");
                ParameterManager pm = new ParameterManager(false);
                long start = System.currentTimeMillis();
                pm.createParameter(new ParameterDTO("license","AAAA","许可证路径"));
                long end = System.currentTimeMillis();
                System.out.println("创建消耗时间:"+(end-start));

                start = System.currentTimeMillis();
                pm.updateParameter(new ParameterDTO("license","BBBB","许可证路径"));
                end = System.currentTimeMillis();
                System.out.println("更新消耗时间:"+(end-start));
                
                start = System.currentTimeMillis();
                System.out.println(pm.findParameter("license"));
                end = System.currentTimeMillis();
                System.out.println("获取消耗时间:"+(end-start));
                
                start = System.currentTimeMillis();
                ParameterDTO[] ps = pm.findParameters();
                end = System.currentTimeMillis();             
                System.out.println("获取所有消耗时间:"+(end-start));
                
                for(int i=0;i<ps.length;i++){
                  ParameterDTO p = ps[i];
                  System.out.println(p);
                }
                
                pm.deleteParameter("license");

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

}
