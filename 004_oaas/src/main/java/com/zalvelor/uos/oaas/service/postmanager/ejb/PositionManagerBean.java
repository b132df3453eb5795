/*
 * Session bean for managing positions: it creates, updates, deletes and looks up positions and
 * post levels, assigns and removes privileges and roles on a position, and renders positions,
 * roles and privilege trees as XML. Each method fetches a DAO from its factory on every call and
 * delegates to it. It logs the message of any SQLException and rethrows it as an OAASException
 * carrying a fixed error code. The privilege and role operations can optionally apply the same
 * change to every job the job DAO lists for the position, after the position itself has been
 * changed. Apart from the logger, the only field is the session context.
 */
package com.zalvelor.uos.oaas.service.postmanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.helpers.CollectionUtil;
import com.zalvelor.uos.oaas.service.jobmanager.dao.JobDAOFactory;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAOFactory;
import com.zalvelor.uos.oaas.service.postlevelmanager.dao.PostLevelDAOFactory;
import com.zalvelor.uos.oaas.service.postmanager.dao.PositionDAOFactory;
import com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAO;
import com.zalvelor.uos.oaas.service.postprivmanager.dao.PostPrivilegeDAOFactory;
import com.zalvelor.uos.oaas.service.privclassmanager.dao.PrivilegeClassDAOFactory;
import com.zalvelor.uos.oaas.vo.Position;
import com.zalvelor.uos.oaas.vo.PostLevel;
import com.zalvelor.uos.oaas.vo.Privilege;
import com.zalvelor.uos.oaas.xml.PositionXml;
import com.zalvelor.uos.oaas.xml.PrivilegeClassXml;
import com.zalvelor.uos.oaas.xml.RoleXml;

import java.util.List;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class PositionManagerBean implements SessionBean {

	private static org.apache.log4j.Logger log = org.apache.log4j.Logger
			.getLogger(com.zalvelor.uos.oaas.service.postmanager.ejb.PositionManagerBean.class);

	SessionContext sessionContext;

	/**
	 * The lifecycle callbacks do nothing; the bean opens nothing of its own, since each business
	 * method obtains its DAO per call.
	 */
	public void ejbCreate() throws javax.ejb.CreateException {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext sessionCtx) {
		sessionContext = sessionCtx;
	}

	/**
	 * Returns whatever the DAO's create returns. Failures map by operation: create uses oaas-0064,
	 * update uses oaas-0065, delete uses oaas-0066, and lookups use oaas-0067.
	 */
	public Position create(Position post) throws OAASException {
		try {
			return PositionDAOFactory.getDAO().create(post);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0064");
			throw new OAASException(err, sqle);
		}

	}

	public void update(Position post) throws OAASException {
		try {
			PositionDAOFactory.getDAO().update(post);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0065");
			throw new OAASException(err, sqle);
		}
	}

	public void delete(int postId) throws OAASException {
		try {
			PositionDAOFactory.getDAO().delete(postId);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0066");
			throw new OAASException(err, sqle);
		}
	}

	public Position findByKey(int postId) throws OAASException {
		try {
			return PositionDAOFactory.getDAO().findByKey(postId);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0067");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * All the read methods share code oaas-0067, so the error code alone does not tell which
	 * lookup failed; the logged message does.
	 */
	public Position[] findPosts() throws OAASException {
		try {
			return PositionDAOFactory.getDAO().findPosts();
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0067");
			throw new OAASException(err, sqle);
		}
	}

	public Position[] findByOrgTmp(int orgTmpId) throws OAASException {
		try {
			return PositionDAOFactory.getDAO().findByOrgTmp(orgTmpId);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0067");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Assigns the codes to the position. When update is true, the same codes are also assigned to
	 * every job the job DAO lists for the position.
	 */
	public void assignPrivs(int postId, String[] privCodes, boolean update)
			throws OAASException {
		try {
			PositionDAOFactory.getDAO().assignPrivs(postId, privCodes);
			if (update) {
				// A parallel array of "1" flags is built, one per code, for the batch call; three
				// codes give {"1","1","1"}, and an empty privCodes gives an empty flag array.
				String[] visitable = new String[privCodes.length];
				for (int i = 0; i < privCodes.length; i++)
					visitable[i] = "1";
				// The job list is read only after the position's own assignment has run. A
				// SQLException from either step surfaces as oaas-0068.
				int jobs[] = JobDAOFactory.getDAO().findJobIdsByPost(postId);
				JobPrivilegeDAOFactory.getDAO().assignPrivsBatch(jobs,
						privCodes, visitable);
			}
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0068");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Same flow as assignPrivs but for role ids. Failures report oaas-0068, while updateRoles and
	 * removeRoles use oaas-0069.
	 */
	public void assignRoles(int postId, int[] roleIds, boolean update)
			throws OAASException {
		try {
			PositionDAOFactory.getDAO().assignRoles(postId, roleIds);
			if (update) {
				String[] visitable = new String[roleIds.length];
				for (int i = 0; i < roleIds.length; i++)
					visitable[i] = "1";
				int jobs[] = JobDAOFactory.getDAO().findJobIdsByPost(postId);
				JobPrivilegeDAOFactory.getDAO().assignRolesBatch(jobs, roleIds,
						visitable);
			}
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0068");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * A position counts as deletable only when the DAO reports that it has no jobs. The delete
	 * method above does not call this check.
	 */
	public boolean canDelete(int postId) throws OAASException {
		try {
			return !PositionDAOFactory.getDAO().hasJobs(postId);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0067");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Same query as findByOrgTmp, with the array rendered through PositionXml.
	 */
	public String findByOrgTmpXml(int orgTmpId) throws OAASException {
		try {
			Position[] posts = PositionDAOFactory.getDAO()
					.findByOrgTmp(orgTmpId);
			return PositionXml.arrayToXml(posts);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0067");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * The post-level methods mirror the position create, update, delete and lookup methods, reuse
	 * their error codes, and use PostLevelDAOFactory instead.
	 */
	public PostLevel createPostLevel(PostLevel postlevel) throws OAASException {
		try {
			return PostLevelDAOFactory.getDAO().create(postlevel);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0064");
			throw new OAASException(err, sqle);
		}
	}

	public void updatePostLevel(PostLevel postlevel) throws OAASException {
		try {
			PostLevelDAOFactory.getDAO().update(postlevel);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0065");
			throw new OAASException(err, sqle);
		}
	}

	public void deletePostLevel(int postlevelId) throws OAASException {
		try {
			PostLevelDAOFactory.getDAO().delete(postlevelId);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0066");
			throw new OAASException(err, sqle);
		}
	}

	public PostLevel findPostLevelByKey(int postlevelId) throws OAASException {
		try {
			return PostLevelDAOFactory.getDAO().findByKey(postlevelId);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0067");
			throw new OAASException(err, sqle);
		}
	}

	public PostLevel[] findPostLevels() throws OAASException {
		try {
			return PostLevelDAOFactory.getDAO().findPostLevels();
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0067");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Brings the position's privileges in line with privCodes by comparing against the stored
	 * list, instead of assigning privCodes wholesale as assignPrivs does.
	 */
	public void updatePrivs(int postId, String[] privCodes, boolean syncFlag)
			throws OAASException {
		// The DAO is fetched outside the try; only SQLExceptions from the calls below are mapped
		// to oaas-0068.
		PostPrivilegeDAO dao = PostPrivilegeDAOFactory.getDAO();
		try {

			List currentPrivCodes = dao.findPrivCodesByPost(postId);

			// The stored codes are read once, so both getAdd and getSub work from the same
			// snapshot. getAdd's result is what gets assigned and getSub's result is what gets
			// removed, both on the position and, with syncFlag, on its jobs.
			String[] addprivs = CollectionUtil.getAdd(currentPrivCodes,
					privCodes);
			String[] delprivs = CollectionUtil.getSub(currentPrivCodes,
					privCodes);
			dao.assignPrivs(postId, addprivs);
			dao.removePrivs(postId, delprivs);

			if (syncFlag) {
				// The flags are sized from addprivs rather than privCodes, because only the added
				// codes are sent to the jobs.
				String[] visitable = new String[addprivs.length];
				for (int i = 0; i < addprivs.length; i++)
					visitable[i] = "1";
				int jobs[] = JobDAOFactory.getDAO().findJobIdsByPost(postId);

				// The NoDup batch variant is used here, unlike in assignPrivs, and the jobs lose
				// the same delprivs the position lost.
				JobPrivilegeDAOFactory.getDAO().assignPrivsBatchNoDup(jobs,
						addprivs, visitable);
				JobPrivilegeDAOFactory.getDAO().removePrivsBatch(jobs, delprivs);
			}
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0068");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Role ids arrive as strings and are parsed before any database work. A non-numeric id such as
	 * "x" in {"12","x"} throws NumberFormatException, which is not converted to OAASException, and
	 * nothing is written.
	 */
	public void updateRoles(int postId, String[] roleIds, boolean syncFlag)
			throws OAASException {
		int roleId[] = new int[roleIds.length];
		for (int i = 0; i < roleIds.length; i++) {
			roleId[i] = Integer.parseInt(roleIds[i]);
		}
		PostPrivilegeDAO dao = PostPrivilegeDAOFactory.getDAO();
		try {

			List currentRoleIds = dao.findRoleIdsByPost(postId);

			// Same comparison as in updatePrivs, using the int overloads of getAdd and getSub
			// against the stored role id list.
			int[] addRoles = CollectionUtil.getAdd(currentRoleIds, roleId);
			int[] delRoles = CollectionUtil.getSub(currentRoleIds, roleId);

			dao.assignRoles(postId, addRoles);
			dao.removeRoles(postId, delRoles);

			if (syncFlag) {
				// Flags match addRoles one to one, since only the added roles go to the jobs.
				String[] visitable = new String[addRoles.length];
				for (int i = 0; i < addRoles.length; i++)
					visitable[i] = "1";
				int jobs[] = JobDAOFactory.getDAO().findJobIdsByPost(postId);

				JobPrivilegeDAOFactory.getDAO().assignRolesBatchNoDup(jobs,
						addRoles, visitable);
				JobPrivilegeDAOFactory.getDAO().removeRolesBatch(jobs, delRoles);
			}
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0069");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Removes the codes from the position and, with syncFlag, from every job of the position. No
	 * comparison with the stored list is made, so the codes are passed to the DAO exactly as
	 * given.
	 */
	public void removePrivs(int postId, String[] privCodes, boolean syncFlag)
			throws OAASException {
		try {
			PostPrivilegeDAOFactory.getDAO().removePrivs(postId, privCodes);
			if (syncFlag) {
				int jobs[] = JobDAOFactory.getDAO().findJobIdsByPost(postId);
				JobPrivilegeDAOFactory.getDAO().removePrivsBatch(jobs,
						privCodes);
			}
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0068");
			throw new OAASException(err, sqle);
		}
	}
	
	/**
	 * Overload that removes from the position only, with no job step, the same as calling the
	 * three-argument form with syncFlag false.
	 */
	public void removePrivs(int postId, String[] privCodes)
			throws OAASException {
		try {
			PostPrivilegeDAOFactory.getDAO().removePrivs(postId, privCodes);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0068");
			throw new OAASException(err, sqle);
		}
	}

	public void removeRoles(int postId, String[] roleIds, boolean syncFlag)
			throws OAASException {
		// Ids are parsed before the try, as in updateRoles, so a NumberFormatException escapes
		// unwrapped before any removal.
		int[] roleIdInt = new int[roleIds.length];
		for (int i = 0; i < roleIds.length; i++) {
			roleIdInt[i] = Integer.parseInt(roleIds[i]);
		}
		try {
			PostPrivilegeDAOFactory.getDAO().removeRoles(postId, roleIdInt);
			if (syncFlag) {
				int jobs[] = JobDAOFactory.getDAO().findJobIdsByPost(postId);
				JobPrivilegeDAOFactory.getDAO().removeRolesBatch(jobs,
						roleIdInt);
			}
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0069");
			throw new OAASException(err, sqle);
		}
	}
	
	/**
	 * Role removal on the position only, with no job batch step.
	 */
	public void removeRoles(int postId, String[] roleIds)
			throws OAASException {
		int[] roleIdInt = new int[roleIds.length];
		for (int i = 0; i < roleIds.length; i++) {
			roleIdInt[i] = Integer.parseInt(roleIds[i]);
		}
		try {
			PostPrivilegeDAOFactory.getDAO().removeRoles(postId, roleIdInt);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0069");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * The privilege class map is loaded only when at least one privilege is found; for an empty
	 * result, arrayToTree receives null for the map.
	 */
	public String findPrivsByPostXml(int postId) throws OAASException {
		try {
			Privilege[] privileges = PostPrivilegeDAOFactory.getDAO()
					.findPrivsByPost(postId);
			Map map = null;
			if (privileges.length > 0) {
				map = PrivilegeClassDAOFactory.getDAO().findPrivClassesMap();
			}
			return PrivilegeClassXml.arrayToTree(map, privileges);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0070");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Same shape as findPrivsByPostXml, but over the privileges the position does not hold.
	 */
	public String findPrivsPosNotHoldXml(int postId) throws OAASException {
		try {
			Privilege[] privileges = PostPrivilegeDAOFactory.getDAO()
					.findPrivsPostNotHold(postId);
			Map map = null;
			if (privileges.length > 0) {
				map = PrivilegeClassDAOFactory.getDAO().findPrivClassesMap();
			}
			return PrivilegeClassXml.arrayToTree(map, privileges);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0070");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Roles are rendered through RoleXml, and failures use oaas-0071.
	 */
	public String findRolesByPostXml(int postId) throws OAASException {
		try {
			return RoleXml.arrayToXml(PostPrivilegeDAOFactory.getDAO()
					.findRolesByPost(postId));
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0071");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Same tree rendering as findPrivsByPostXml, fed by findAllPrivsByPost.
	 */
	public String findAllPrivsByPostXml(int postId) throws OAASException {
		try {
			Privilege[] privileges = PostPrivilegeDAOFactory.getDAO()
					.findAllPrivsByPost(postId);
			Map map = null;
			if (privileges.length > 0) {
				map = PrivilegeClassDAOFactory.getDAO().findPrivClassesMap();
			}
			return PrivilegeClassXml.arrayToTree(map, privileges);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0070");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Same tree rendering, fed by the privileges that findRolePrivsByPost returns for the
	 * position.
	 */
	public String findRolePrivsByPostXml(int postId) throws OAASException {
		try {
			Privilege[] privileges = PostPrivilegeDAOFactory.getDAO()
					.findRolePrivsByPost(postId);
			Map map = null;
			if (privileges.length > 0) {
				map = PrivilegeClassDAOFactory.getDAO().findPrivClassesMap();
			}
			return PrivilegeClassXml.arrayToTree(map, privileges);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0070");
			throw new OAASException(err, sqle);
		}
	}

	public String findRolesPostNotHoldXml(int postId) throws OAASException {
		try {
			return RoleXml.arrayToXml(PostPrivilegeDAOFactory.getDAO()
					.findRolesPostNotHold(postId));
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0071");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * areaCode is a Long and is passed through unchanged, so a null reaches the DAO as null.
	 */
	public String findRolesPostNotHoldInAreaXml(int postId, Long areaCode)
			throws OAASException {
		try {
			return RoleXml.arrayToXml(PostPrivilegeDAOFactory.getDAO()
					.findRolesPostNotHoldInArea(postId, areaCode));
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0071");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Reverse lookup from a privilege code to positions, rendered as position XML and reusing
	 * lookup code oaas-0067.
	 */
	public String findPostsByPrivXml(String privCode) throws OAASException {
		try {
			Position[] posts = PostPrivilegeDAOFactory.getDAO()
					.findPostsByPriv(privCode);
			return PositionXml.arrayToXml(posts);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0067");
			throw new OAASException(err, sqle);
		}
	}

	/**
	 * Same reverse lookup, keyed by role id.
	 */
	public String findPostsByRoleXml(int roleId) throws OAASException {
		try {
			Position[] posts = PostPrivilegeDAOFactory.getDAO()
					.findPostsByRole(roleId);
			return PositionXml.arrayToXml(posts);
		} catch (java.sql.SQLException sqle) {
			log.error(sqle.getMessage());
			OAASError err = new OAASError("oaas-0067");
			throw new OAASException(err, sqle);
		}
	}
}
