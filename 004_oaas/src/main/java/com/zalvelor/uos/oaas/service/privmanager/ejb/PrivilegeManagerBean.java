/*
 * Runs privilege and privilege-class create, update, delete and lookup operations as a session
 * bean with no per-client state. Each method fetches a DAO from PrivilegeDAOFactory or
 * PrivilegeClassDAOFactory on every call and delegates to it. An SQLException is logged by message
 * and rethrown as an OAASException with an error code. The XML variants pass DAO results to
 * PrivilegeXml or PrivilegeClassXml and return the rendered text. Beyond the session context, the
 * only shared state is the logger set up in the static initializer.
 */
package com.zalvelor.uos.oaas.service.privmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.privclassmanager.dao.PrivilegeClassDAOFactory;
import com.zalvelor.uos.oaas.service.privmanager.dao.PrivilegeDAOFactory;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.vo.PrivilegeClass;
import com.zalvelor.uos.oaas.xml.PrivilegeClassXml;
import com.zalvelor.uos.oaas.xml.PrivilegeXml;

import java.sql.SQLException;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class PrivilegeManagerBean implements SessionBean {
	/**
	 * Shared by all instances and assigned once, in the static block at the end of the class.
	 */
	private static Logger log;
	/**
	 * Stored by the container through setSessionContext; no business method here reads it.
	 */
	SessionContext sessionContext;

	public PrivilegeManagerBean() {
	}

	/**
	 * Nothing to prepare, because each business method looks up its DAO at call time.
	 */
	public void ejbCreate() throws CreateException{
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext( SessionContext ctx ) {
		sessionContext = ctx;
	}


	public Privilege create( Privilege p )
		throws OAASException{
		try {
			return PrivilegeDAOFactory.getDAO().create(p);
		} catch( SQLException e ){
			// Only the message is logged, but the full SQLException travels on as the cause of the
			// OAASException.
			log.error(e.getMessage());
			// oaas-0072 serves both create paths. Likewise 0073 covers both updates, 0074 both
			// deletes, and 0075 every read and existence check.
			OAASError err = new OAASError("oaas-0072");
			throw new OAASException(err,e);
		}
	}

	public void update( Privilege p )
		throws OAASException{
		try {
			PrivilegeDAOFactory.getDAO().update(p);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0073");
			throw new OAASException(err,e);
		}
	}

	public void delete( String key )
		throws OAASException{
		try {
			PrivilegeDAOFactory.getDAO().delete(key);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0074");
			throw new OAASException(err,e);
		}
	}

	public Privilege findByKey( String key )
		throws OAASException{
		try {
			return PrivilegeDAOFactory.getDAO().findByKey(key);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}
	
	public Privilege[]  findByClass( int classId ) throws OAASException{
		try {
			return PrivilegeDAOFactory.getDAO().findByClass(classId);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}
	
	public Privilege[]  findPrivs( ) throws OAASException{
		try {
			return PrivilegeDAOFactory.getDAO().findPrivs();
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}
	
	public boolean  isExistPriv( String priv ) throws OAASException{
		try {
			return PrivilegeDAOFactory.getDAO().isExistPriv(priv);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}
	
	/**
	 * Runs the same query as findByClass but returns the array rendered by
	 * PrivilegeXml.arrayToXml.
	 */
	public String	findByClassXml( int classId )	throws OAASException{
		try {
			return PrivilegeXml.arrayToXml(PrivilegeDAOFactory.getDAO().findByClass(classId));
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}
	
	/**
	 * Combines the privilege list with the class map so that PrivilegeClassXml.arrayToTree can
	 * build one document from both.
	 */
	public String	findPrivsXml(  )	throws OAASException{
		try {
			Privilege[] privs = PrivilegeDAOFactory.getDAO().findPrivs();
			Map map = null;
			// The class map is fetched only when at least one privilege exists. With zero
			// privileges, arrayToTree receives a null map and an empty array.
			if( privs.length>0 ){
				map = PrivilegeClassDAOFactory.getDAO().findPrivClassesMap();
			}
			return PrivilegeClassXml.arrayToTree(map,privs);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}

	public PrivilegeClass createPrivClass( PrivilegeClass p )
		throws OAASException{
		try {
			return PrivilegeClassDAOFactory.getDAO().create(p);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0072");
			throw new OAASException(err,e);
		}
	}
	
	public void updatePrivClass( PrivilegeClass p )
		throws OAASException{
		try {
			PrivilegeClassDAOFactory.getDAO().update(p);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0073");
			throw new OAASException(err,e);
		}
	}
	
	public void deletePrivClass( int classId )
		throws OAASException{
		try {
			PrivilegeClassDAOFactory.getDAO().delete(classId);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0074");
			throw new OAASException(err,e);
		}
	}
	
	public PrivilegeClass findPrivClassByKey( int classId )
		throws OAASException{
		try {
			return PrivilegeClassDAOFactory.getDAO().findByKey(classId);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}
	
	public PrivilegeClass[] findPrivClasses()
		throws OAASException{
		try {
			return PrivilegeClassDAOFactory.getDAO().findPrivClasses();
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}
	
	/**
	 * Looks up by class name rather than by the numeric id that the other class methods use.
	 */
	public boolean hasPrivs( String className )
		throws OAASException{
		try {
			return PrivilegeClassDAOFactory.getDAO().hasPrivs(className);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}
	
	public boolean isExistPrivClass( int classId )
		throws OAASException{
		try {
			return PrivilegeClassDAOFactory.getDAO().isExistPrivClass(classId);
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}
	
	/**
	 * Uses the one-argument arrayToTree over all privilege classes, without any privileges.
	 */
	public String findPrivClassesXml( )
		throws OAASException{
		try {
			return PrivilegeClassXml.arrayToTree(PrivilegeClassDAOFactory.getDAO().findPrivClasses());
		} catch( SQLException e ){
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0075");
			throw new OAASException(err,e);
		}
	}

	/**
	 * Caches the Class object for this bean, which is used only to name the logger.
	 */
	static Class privilegeManagerBeanClass;

	static  {
		// The field has no initializer, so it is still null here; the ternary therefore loads the
		// class by name and stores it before the logger is created.
		log = Logger.getLogger( privilegeManagerBeanClass == null ? (privilegeManagerBeanClass = loadClass("com.zalvelor.uos.oaas.service.privmanager.ejb.PrivilegeManagerBean")) : privilegeManagerBeanClass );
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the static initializer
	 * needs no checked handler. A lookup failure makes class initialization fail.
	 */
	static Class loadClass( String className ){
			try{
				return Class.forName( className );
			}catch( ClassNotFoundException e ){
				throw new NoClassDefFoundError( e.getMessage() );
			}
	}

}
