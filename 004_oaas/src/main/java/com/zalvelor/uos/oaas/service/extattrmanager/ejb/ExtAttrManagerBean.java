/*
 * Provides create, update, delete and query operations, as an EJB session bean, for extended
 * attributes, attribute definitions, their allowed values, and the staff and organisation
 * extension rows that use them. Each method gets a DAO from ExtAttrDAOFactory on every call and
 * delegates to it. Most methods log an SQLException's message and rethrow it as an OAASException
 * with a fixed error code. New attributes, attribute values and staff or organisation extensions
 * get ids from SequenceGenerator before they are inserted, and a sequence failure is reported as
 * oaas-0099. Names are checked for duplicates before create and update, and an attribute or value
 * still used by an extension is not deleted.
 */
package com.zalvelor.uos.oaas.service.extattrmanager.ejb;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.client.SequenceGenerator;
import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.extattrmanager.dao.ExtAttrDAO;
import com.zalvelor.uos.oaas.service.extattrmanager.dao.ExtAttrDAOFactory;
import com.zalvelor.uos.oaas.vo.Attr;
import com.zalvelor.uos.oaas.vo.AttrCatg;
import com.zalvelor.uos.oaas.vo.AttrValue;
import com.zalvelor.uos.oaas.vo.ExtAttr;
import com.zalvelor.uos.oaas.vo.OrgExtend;
import com.zalvelor.uos.oaas.vo.StaffExtend;
import com.zalvelor.uos.oaas.xml.ExtAttrXml;

import java.sql.SQLException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

public class ExtAttrManagerBean implements SessionBean {

	/**
	 * Only the exception message is logged here; the full exception travels on as the cause of the
	 * OAASException thrown to the caller.
	 */
	private static Logger log = Logger.getLogger(ExtAttrManagerBean.class);

	/**
	 * Container-supplied context, stored by setSessionContext.
	 */
	SessionContext sessionContext;

	//empty method required for ejbs
	public void ejbCreate() throws CreateException {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	/**
	 * Returns whatever object the DAO hands back, not necessarily the argument; an SQL failure
	 * becomes oaas-0019.
	 */
	public ExtAttr create(ExtAttr extAttr) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			extAttr = dao.create(extAttr);
			return extAttr;
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0019");
			throw new OAASException(error, e);
		}
	}

	public void update(ExtAttr extAttr) throws OAASException {

		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.update(extAttr);

		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0020");
			throw new OAASException(error, e);
		}
	}

	public void delete(String entId) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.delete(entId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0021");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Lookup by the string key; shares error code oaas-0022 with the other ExtAttr queries below.
	 */
	public ExtAttr findByKey(String entId) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			return dao.findByKey(entId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0022");
			throw new OAASException(error, e);
		}
	}

	public ExtAttr[] findBySystem(String systemId) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			return dao.findBySystem(systemId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0022");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Runs the same DAO query as findBySystem, then serialises the array with
	 * ExtAttrXml.arrayToXml so the caller receives a string instead of value objects.
	 */
	public String findBySystemXml(String systemId) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			return ExtAttrXml.arrayToXml(dao.findBySystem(systemId));
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0022");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Rejects a name already present in the attribute's category before drawing an id, so a
	 * duplicate does not consume a sequence value; notCurAttrId is null here, so no existing
	 * attribute is left out of the check.
	 */
	public Attr createAttr(Attr attr) throws OAASException {
		try {
			if (isExistAttrName(attr.getAttrName(), null, attr.getCatgId())) {
				OAASError error = new OAASError("oaas-0113");
				// Only SQLException is caught below, so this OAASException reaches the caller
				// unwrapped with code oaas-0113.
				throw new OAASException(error, "");
			}
			Long id = null;
			try {
				// The sequence failure is handled inside the outer try so that it gets its own
				// code oaas-0099 instead of the SQL code.
				id = new Long(SequenceGenerator.getSequenceValue("ATTR", 9));
			} catch (UOSException e) {
				log.error(e.getMessage());
				OAASError error = new OAASError("oaas-0099");
				throw new OAASException(error, e);
			}
			// The generated id is written onto the caller's object, which is also the return
			// value.
			attr.setId(id);
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.createAttr(attr);
			return attr;
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0019");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Draws the id first, then inserts; a sequence failure maps to oaas-0099 and an SQL failure to
	 * oaas-0101.
	 */
	public StaffExtend createStaffExtend(StaffExtend staffExtend)
			throws OAASException {
		try {
			Long id = new Long(SequenceGenerator.getSequenceValue(
					"UOS_STAFF_EXTEND", 9));
			staffExtend.setId(id);
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.createStaffExtend(staffExtend);
			return staffExtend;
		} catch (UOSException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0099");
			throw new OAASException(error, e);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0101");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Gives each element a fresh sequence id and inserts it, one at a time; a null or empty array
	 * is returned as is with no DAO call. If a sequence or SQL call fails partway, the loop stops,
	 * and the earlier elements have already been passed to the DAO and carry their new ids.
	 */
	public StaffExtend[] createStaffExtendSet(StaffExtend[] staffExtends)
			throws OAASException {
		try {
			if (staffExtends != null && staffExtends.length != 0) {
				for (int i = 0; i < staffExtends.length; i++) {
					Long id = new Long(SequenceGenerator.getSequenceValue(
							"UOS_STAFF_EXTEND", 9));
					staffExtends[i].setId(id);
					ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
					dao.createStaffExtend(staffExtends[i]);
				}
			}

			return staffExtends;
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0102");
			throw new OAASException(error, e);
		} catch (UOSException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0099");
			throw new OAASException(error, e);
		}

	}

	/**
	 * Same steps as createStaffExtend for an organisation extension; an SQL failure is oaas-0105.
	 */
	public OrgExtend createOrgExtend(OrgExtend orgExtend) throws OAASException {
		try {
			Long id = new Long(SequenceGenerator.getSequenceValue(
					"UOS_ORG_EXTEND", 9));
			orgExtend.setId(id);
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.createOrgExtend(orgExtend);
			return orgExtend;
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0105");
			throw new OAASException(error, e);
		} catch (UOSException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0099");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Mirrors createStaffExtendSet for organisation extensions, with oaas-0106 for SQL failures.
	 */
	public OrgExtend[] createOrgExtendSet(OrgExtend[] orgExtends)
			throws OAASException {
		try {
			if (orgExtends != null && orgExtends.length != 0) {
				for (int i = 0; i < orgExtends.length; i++) {
					Long id = new Long(SequenceGenerator.getSequenceValue(
							"UOS_ORG_EXTEND", 9));
					orgExtends[i].setId(id);
					ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
					dao.createOrgExtend(orgExtends[i]);
				}
			}
			return orgExtends;
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0106");
			throw new OAASException(error, e);
		} catch (UOSException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0099");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Unlike createAttr, the attribute's own id is passed as notCurAttrId to the duplicate-name
	 * check; a taken name ends in oaas-0113.
	 */
	public void updateAttr(Attr attr) throws OAASException {
		try {
			if (isExistAttrName(attr.getAttrName(), attr.getId(), attr
					.getCatgId())) {
				OAASError error = new OAASError("oaas-0113");
				throw new OAASException(error, "");
			}

			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.updateAttr(attr);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0020");
			throw new OAASException(error, e);
		}
	}

	public void updateStaffExtend(StaffExtend staffExtend) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.updateStaffExtend(staffExtend);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0102");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Replaces a staff member's extension set: it deletes every extension for the staffId of the
	 * first element, then inserts the whole array as new rows with new ids. The array must be
	 * non-empty, and its elements are expected to share that staffId, since only the first one is
	 * used for the delete. Any OAASException from either step, including a sequence failure, is
	 * rethrown as oaas-0102 with the original as cause.
	 */
	public StaffExtend[] updateStaffExtendSet(StaffExtend[] staffExtends)
			throws OAASException {
		try {
			this.deleteStaffExtendByStaffId(staffExtends[0].getStaffId());
			return this.createStaffExtendSet(staffExtends);
		} catch (OAASException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0102");
			throw new OAASException(error, e);
		}
	}

	public void updateOrgExtend(OrgExtend orgExtend) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.updateOrgExtend(orgExtend);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0106");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Same delete-then-recreate order as updateStaffExtendSet, keyed on the orgId of element 0;
	 * failures are rethrown with code oaas-0102.
	 */
	public OrgExtend[] updateOrgExtendSet(OrgExtend[] orgExtends)
			throws OAASException {
		try {
			this.deleteOrgExtendByOrgId(orgExtends[0].getOrgId());
			return this.createOrgExtendSet(orgExtends);
		} catch (OAASException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0102");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Refuses with oaas-0114 while any staff or organisation extension refers to the attribute;
	 * the organisation check runs only when the staff check returns false. Otherwise all values of
	 * the attribute are removed first (value id null), then the attribute row. An SQLException
	 * from the usage checks is also caught below as oaas-0021.
	 */
	public void deleteAttr(Long attrId) throws OAASException {
		try {
			if (isAttrUsedInStaffExtend(attrId)
					|| isAttrUsedInOrgExtend(attrId)) {
				OAASError error = new OAASError("oaas-0114");
				throw new OAASException(error, "");
			}

			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.deleteAttrValue(attrId, null);
			dao.deleteAttr(attrId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0021");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Removes all extension rows for the staff id; updateStaffExtendSet relies on this before it
	 * reinserts.
	 */
	public void deleteStaffExtendByStaffId(Long staffId) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.deleteStaffExtendByStaffId(staffId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0103");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Organisation counterpart of deleteStaffExtendByStaffId, used by updateOrgExtendSet; an SQL
	 * failure is oaas-0107.
	 */
	public void deleteOrgExtendByOrgId(Long orgId) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.deleteOrgExtendByOrgId(orgId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0107");
			throw new OAASException(error, e);
		}
	}

	public Attr[] qryAttrByCatgId(Long attrCatgId) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			return dao.qryAttrByCatgId(attrCatgId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0022");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Both the system id and the category id go to the DAO unchanged; an SQL failure is oaas-0104.
	 */
	public StaffExtend[] qryStaffExtendInforByCatgId(String systemId,
			Long attrCatgId) throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();

			return dao.qryStaffExtendInforByCatgId(systemId, attrCatgId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0104");
			throw new OAASException(error, e);
		}
	}

	public OrgExtend[] qryOrgExtendInforByCatgId(String systemId, Long attrCatgId)
			throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();

			return dao.qryOrgExtendInforByCatgId(systemId, attrCatgId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0108");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Returns all attribute categories; an SQL failure is oaas-0112.
	 */
	public AttrCatg[] qryAllAttrCatg() throws OAASException {
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			return dao.qryAllAttrCatg();
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0112");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Asks the DAO whether the name is taken in the category, passing notCurAttrId through. Any
	 * SQLException or OAASException is swallowed without logging and reported as true. A failed
	 * lookup therefore makes createAttr and updateAttr refuse with the duplicate-name error
	 * instead of going ahead.
	 */
	public boolean isExistAttrName(String attrName, Long notCurAttrId,
			Long attrCatgId) throws OAASException {
		boolean res = false;
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			res = dao
					.isExistAttrNameForCreate(attrName, notCurAttrId, attrCatgId);
			return res;
		} catch (SQLException e) {
			res = true;
		} catch (OAASException e) {
			res = true;
		}
		return res;
	}

	/**
	 * Unlike isExistAttrName, failures are rethrown unchanged, so deleteAttr turns an SQLException
	 * here into its own oaas-0021.
	 */
	public boolean isAttrUsedInStaffExtend(Long attrId) throws SQLException,
			OAASException {
		boolean res = false;
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			res = dao.isAttrUsedInStaffExtend(attrId);
		} catch (SQLException e) {
			throw e;
		} catch (OAASException e) {
			throw e;
		}
		return res;
	}

	public boolean isAttrUsedInOrgExtend(Long attrId) throws SQLException,
			OAASException {
		boolean res = false;
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			res = dao.isAttrUsedInOrgExtend(attrId);
		} catch (SQLException e) {
			throw e;
		} catch (OAASException e) {
			throw e;
		}
		return res;
	}

	/**
	 * Same order as createAttr: a duplicate value name within the attribute gives oaas-0116, then
	 * a sequence id is drawn, then the insert runs; an SQL failure is oaas-0117.
	 */
	public AttrValue createAttrValue(AttrValue attrValue) throws OAASException {
		try {
			if (isExistValueNameForAttr(attrValue.getValueName(), attrValue
					.getAttrId(), null)) {
				OAASError error = new OAASError("oaas-0116");
				throw new OAASException(error, "");
			}
			Long id = null;
			try {
				id = new Long(SequenceGenerator.getSequenceValue("ATTR_VALUE",
						9));
			} catch (UOSException e) {
				log.error(e.getMessage());
				OAASError error = new OAASError("oaas-0099");
				throw new OAASException(error, e);
			}
			attrValue.setAttrValueId(id);
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.createAttrValue(attrValue);
			return attrValue;
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0117");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Both ids go to the usage checks, and a value in use gives oaas-0115. The delete itself
	 * passes attrId as null and only attrValueId, which is the reverse of deleteAttr's call that
	 * clears all values of an attribute.
	 */
	public void deleteAttrValue(Long attrId, Long attrValueId)
			throws OAASException {
		try {
			if (isAttrValueUsedInStaffExtend(attrId, attrValueId)
					|| isAttrValueUsedInOrgExtend(attrId, attrValueId)) {
				OAASError error = new OAASError("oaas-0115");
				throw new OAASException(error, "");
			}

			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.deleteAttrValue(null, attrValueId);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0119");
			throw new OAASException(error, e);
		}
	}

	/**
	 * The value's own id is passed as notCurAttrValueId to the duplicate check; an SQL failure is
	 * oaas-0118.
	 */
	public void updateAttrValue(AttrValue attrValue) throws OAASException {
		try {
			if (isExistValueNameForAttr(attrValue.getValueName(), attrValue
					.getAttrId(), attrValue.getAttrValueId())) {
				OAASError error = new OAASError("oaas-0116");
				throw new OAASException(error, "");
			}

			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			dao.updateAttrValue(attrValue);
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0118");
			throw new OAASException(error, e);
		}
	}

	/**
	 * Usage check for deleteAttrValue; errors reach that caller unchanged and an SQLException
	 * there becomes oaas-0119.
	 */
	public boolean isAttrValueUsedInStaffExtend(Long attrId, Long attrValueId)
			throws SQLException, OAASException {
		boolean res = false;
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			res = dao.isAttrValueUsedInStaffExtend(attrId, attrValueId);
		} catch (SQLException e) {
			throw e;
		} catch (OAASException e) {
			throw e;
		}
		return res;
	}

	public boolean isAttrValueUsedInOrgExtend(Long attrId, Long attrValueId)
			throws OAASException, SQLException {
		boolean res = false;
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			res = dao.isAttrValueUsedInOrgExtend(attrId, attrValueId);
		} catch (SQLException e) {
			throw e;
		} catch (OAASException e) {
			throw e;
		}
		return res;
	}

	/**
	 * Same rule as isExistAttrName: a lookup failure is swallowed and counted as a duplicate, so
	 * the value create or update is refused.
	 */
	public boolean isExistValueNameForAttr(String valueName, Long attrId,
			Long notCurAttrValueId) throws OAASException {
		boolean res = false;
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			res = dao.isExistValueNameForAttr(valueName, attrId,
					notCurAttrValueId);
			return res;
		} catch (SQLException e) {
			res = true;
		} catch (OAASException e) {
			res = true;
		}
		return res;
	}

	/**
	 * An SQL failure is oaas-0120.
	 */
	public AttrValue[] findAttrValueByAttrId(Long attrId) throws OAASException {
		AttrValue[] res = null;
		try {
			ExtAttrDAO dao = ExtAttrDAOFactory.getDAO();
			res = dao.findAttrValueByAttrId(attrId);
			return res;
		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError error = new OAASError("oaas-0120");
			throw new OAASException(error, e);
		}
	}

}
