/*
 * Session bean behind the ability manager's remote interface; it keeps no state between calls
 * beyond the context the container supplies. Each business method gets a new DAO from
 * AbilityDAOFactory, makes one or a few DAO calls, and returns typed arrays or XML built by
 * AbilityXml. An SQLException is logged by message and wrapped in an OAASException whose error
 * code depends on the operation; failures inside AbilityDAOFactory.getDAO itself are not caught.
 * updateStaffAbilitys is the only multi-step write: it works out which abilities to add and remove
 * from the staff member's current ones, runs both in batches, then updates the staff record.
 */
package com.zalvelor.uos.oaas.service.abilitymanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.helpers.CollectionUtil;
import com.zalvelor.uos.oaas.service.abilitygrademanager.dao.AbilityGradeDAOFactory;
import com.zalvelor.uos.oaas.service.abilitymanager.dao.AbilityDAO;
import com.zalvelor.uos.oaas.service.abilitymanager.dao.AbilityDAOFactory;
import com.zalvelor.uos.oaas.vo.Ability;
import com.zalvelor.uos.oaas.vo.AbilityGrade;
import com.zalvelor.uos.oaas.vo.SpecAbility;
import com.zalvelor.uos.oaas.vo.StaffAbility;
import com.zalvelor.uos.oaas.xml.AbilityXml;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 *  主要管理了员工能力表与规格能力表
 */
public class AbilityManagerBean implements SessionBean {

    private static Logger log = Logger.getLogger(AbilityManagerBean.class);

    /**
     * The container supplies this through setSessionContext.
     */
    SessionContext sessionContext;

    /**
     * Every business method obtains its own DAO, so the lifecycle callbacks have nothing to
     * allocate or release.
     */
    public void ejbCreate() throws CreateException {

    }

    public void ejbRemove() {

    }

    public void ejbActivate() {

    }

    public void ejbPassivate() {

    }

    public void setSessionContext(SessionContext sc) {

        sessionContext = sc;

    }

    /**
     * Returns whatever the DAO returns for the new ability. An OAASException from
     * AbilityDAO.create passes through unwrapped, while an SQLException maps to oaas-0003.
     */
    public Ability create(Ability ability) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();

            return dao.create(ability);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0003");
            throw new OAASException(error, e);
        }

    }

    public void update(Ability ability) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();

            dao.update(ability);

        } catch (SQLException e) {
            log.error(e.getMessage());
            // Update failures map to oaas-0004 and deletes to oaas-0005.
            OAASError error = new OAASError("oaas-0004");
            throw new OAASException(error, e);
        }

    }

    public void delete(int abilityId) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();

            dao.delete(abilityId);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0005");
            throw new OAASException(error, e);
        }

    }

    /**
     * Looks up one ability by primary key; oaas-0006 is shared with the list and paged lookups
     * below.
     */
    public Ability findByKey(int abilityId) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();

            return dao.findByKey(abilityId);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0006");
            throw new OAASException(error, e);
        }

    }

    /**
     * Replaces a staff member's ability set. ids and levels are parallel arrays of decimal
     * strings, where levels[i] is the grade for ids[i], and levels must be at least as long as
     * ids. Parsing happens before the try, so a non-numeric id throws NumberFormatException before
     * any database work and without an OAASException wrapper. As the final step, abilityId is
     * passed to updateStaffAbility together with the staff id.
     */
    public void updateStaffAbilitys(int userId, String[] ids, String[] levels,Long abilityId)
            throws OAASException {

        Map abMap = new HashMap();
        int[] addAbilitys = null;
        int[] currAbilitys = null;
        HashMap abilityMap = null;
        int[] addAbilityIds = new int[ids.length];
        List staffAbilitys = null;

        for (int i = 0; i < ids.length; i++) {

            // Keys keep their original string form, and for a duplicate id the last level given
            // wins.
            abMap.put(ids[i], levels[i]);

        }//for

        for (int i = 0; i < ids.length; i++) {

            addAbilityIds[i] = Integer.parseInt(ids[i]);

        }//for

        abilityMap = (HashMap) abMap;

        // Obtained outside the try, so a factory failure is not turned into an OAASException.
        AbilityDAO dao = AbilityDAOFactory.getDAO();

        try {

            // The batch DAO methods take arrays of staff ids, so the single user id goes into a
            // one-element array.
            currAbilitys = new int[1];
            currAbilitys[0] = userId;

            staffAbilitys = dao.findAbilityIdsByStaff(userId);

            // addAbilitys comes from CollectionUtil.getAdd on the current and requested ids; only
            // these ids get grades and are assigned below.
            addAbilitys = CollectionUtil.getAdd(staffAbilitys, addAbilityIds);

            int count = addAbilitys.length;

            int[] levelIds = new int[count];

            for (int i = 0; i < count; i++) {

                // The lookup key is the plain decimal text of the id, so each returned id must
                // appear in ids in that form. For id 4 the level comes from abMap.get("4"); an
                // entry written as "04" would not be found, and Integer.parseInt(null) would throw
                // NumberFormatException.
                levelIds[i] = Integer.parseInt((String) abMap.get(String.valueOf(
                        addAbilitys[i])));

            }//for

            // delAbilitys comes from CollectionUtil.getSub on the same two inputs, and these ids
            // are removed for this user.
            int[] delAbilitys = CollectionUtil.getSub(staffAbilitys,
                    addAbilityIds);

            // Removal runs before assignment and the staff update. An SQLException at any step
            // stops the remaining steps and is reported as oaas-0007.
            dao.removeAbilitysBatch(currAbilitys,delAbilitys);

            dao.assignAbilityBatch(currAbilitys, addAbilitys, levelIds);
            
            //update staff表中能力ID属性
            dao.updateStaffAbility(abilityId, new Long(userId));
            
        } catch (SQLException e) {

            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0007");
            throw new OAASException(error, e);
        } finally {

            if (staffAbilitys != null) {

                staffAbilitys = null;
            }

            if (abilityMap != null) {

                // abilityMap is the same object as abMap, so this also empties the level map.
                abilityMap.clear();
                abilityMap = null;
            }

            if (addAbilityIds != null) {

                addAbilityIds = null;
            }

            if (addAbilitys != null) {

                addAbilitys = null;
            }

            if (dao != null) {

                dao = null;
            }

        }
    }

    /**
     * Removes exactly the listed abilities from one staff member, without comparing them to the
     * current set. It shares oaas-0007 with updateStaffAbilitys, and a non-numeric id escapes as
     * NumberFormatException because only SQLException is caught.
     */
    public void removeStaffAbilitys(int userId, String[] ids)
            throws OAASException {

        try {

            int[] abilityIds = new int[ids.length];

            for (int i = 0; i < ids.length; i++) {

                abilityIds[i] = Integer.parseInt(ids[i]);

            }

            AbilityDAO dao = AbilityDAOFactory.getDAO();

            int[] currAbilitys = new int[1];

            currAbilitys[0] = userId;

            dao.removeAbilitysBatch(currAbilitys, abilityIds);

        } catch (SQLException e) {

            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0007");
            throw new OAASException(error, e);

        }

    }

    /**
     * Returns every ability without paging; failures map to oaas-0006.
     */
    public Ability[] findAbilitys() throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            return dao.findAbilitys();

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0006");
            throw new OAASException(error, e);
        }

    }


    /**
     * The three spec-ability writes all report failure as oaas-0008.
     */
    public void removeSpecAbility(SpecAbility specAbility) throws
            OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            dao.removeSpecAbility(specAbility);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0008");
            throw new OAASException(error, e);
        }

    }

    public void assignSpecAbility(SpecAbility specAbility) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            dao.assigneSpecAbility(specAbility);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0008");
            throw new OAASException(error, e);
        }

    }

    public void updateSpecAbility(SpecAbility specAbility) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            dao.updateSpecAbility(specAbility);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0008");
            throw new OAASException(error, e);
        }

    }

    /**
     * skillId is passed on as the DAO's specId. The returned list must hold only Ability objects,
     * because toArray into an Ability[] otherwise throws ArrayStoreException.
     */
    public Ability[] findAbilitysBySpec(int skillId) throws OAASException {

        try {

            Ability[] abilitys = null;

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            List list = dao.findAbilitysBySpec(skillId);

            abilitys = (Ability[]) list.toArray(new Ability[list.size()]);

            return abilitys;

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0010");
            throw new OAASException(error, e);
        }

    }

    /**
     * Turns the DAO's integer result into a boolean: any non-zero value, such as 1 or 2, gives
     * true, and 0 gives false.
     */
    public boolean selSpecAbility(int cateId, int abilityId) throws OAASException {

        try {

            int i = 0;
            boolean b = false;

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            i = dao.selSpecAbility(cateId, abilityId);
            if (i != 0) {
                b = true;
            } else {
                b = false;
            }

            return b;

        } catch (SQLException e) {

            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0010");
            throw new OAASException(error, e);
        }

    }


    /**
     * Returns the staff member's abilities as an array; failures map to oaas-0011, as for the
     * other staff queries.
     */
    public Ability[] findAbilitysByStaff(int userId) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();

            List list = dao.findAbilitysByStaff(userId);

            return (Ability[]) list.toArray(new Ability[list.size()]);

        } catch (SQLException e) {

            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0011");
            throw new OAASException(error, e);
        }

    }
    
    /**
     * Batch form over several staff ids. The DAO list must hold StaffAbility objects, not Ability,
     * for the typed toArray to succeed.
     */
    public StaffAbility[] findAbilityByStaff(Long[] staffIds) throws OAASException {
    	   
    	   try {

               AbilityDAO dao = AbilityDAOFactory.getDAO();
               StaffAbility[] abilitys = null;

               List list = dao.findAbilityByStaff(staffIds);
               abilitys = (StaffAbility[]) list.toArray(new StaffAbility[list.size()]);
               
               return abilitys;

           } catch (SQLException e) {

               log.error(e.getMessage());
               OAASError error = new OAASError("oaas-0011");
               throw new OAASException(error, e);
           }

       }

    /**
     * Returns a two-element array: index 0 is the total ability count as decimal text, and index 1
     * is the XML of the requested page from AbilityXml.arrayToXmlOld. The count and the page come
     * from two separate DAO queries. With 45 abilities and pageSize 20, index 0 is "45", from
     * which a caller derives 3 pages.
     */
    public String[] findAbilitysXml(int curPage, int pageSize) throws
            OAASException {

        try {

            String[] strs = new String[2];

            AbilityDAO dao = AbilityDAOFactory.getDAO();

            int count = dao.findAbilityCount();
            Ability[] abilitys = dao.findAbilitys(curPage, pageSize);

            strs[0] = String.valueOf(count);

            strs[1] = AbilityXml.arrayToXmlOld(abilitys);

            return strs;

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0006");
            throw new OAASException(error, e);
        }

    }

    /**
     * Serialises all abilities with arrayToXml rather than the arrayToXmlOld used for the paged
     * form.
     */
    public String findAbilitysXml() throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            return AbilityXml.arrayToXml(dao.findAbilitys());

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0006");
            throw new OAASException(error, e);
        }

    }

    /**
     * Uses AbilityXml.arrayToXmlStaff, a different serialiser from the arrayToXml used by the
     * other XML finders here.
     */
    public String findAbilitysByStaffXml(int userId) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            Ability[] abilitys = null;

            List list = dao.findAbilitysByStaff(userId);

            abilitys = (Ability[]) list.toArray(new Ability[list.size()]);

            return AbilityXml.arrayToXmlStaff(abilitys);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0011");
            throw new OAASException(error, e);
        }

    }

    /**
     * keyValue is the job id, and job queries report failure as oaas-0012.
     */
    public String findByJob(int keyValue) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            return AbilityXml.arrayToXml(dao.findByJob(keyValue));

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0012");
            throw new OAASException(error, e);
        }

    }

    /**
     * Takes the same job id and uses the same error code as findByJob, but reads the DAO's
     * findNotHoldByJob array.
     */
    public String findNotHoldByJobXml(int keyValue) throws OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            return AbilityXml.arrayToXml(dao.findNotHoldByJob(keyValue));

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0012");
            throw new OAASException(error, e);
        }

    }

    /**
     * keyValue is the staff id handed to the one-argument DAO query.
     */
    public String findAbilitysStaffNotHoldXml(int keyValue) throws
            OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            Ability[] abilitys = null;

            List list = dao.findAbilitysStaffNotHold(keyValue);

            abilitys = (Ability[]) list.toArray(new Ability[list.size()]);

            return AbilityXml.arrayToXml(abilitys);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0011");
            throw new OAASException(error, e);
        }

    }

    /**
     * This variant also passes plan to the DAO; the result is serialised the same way and failures
     * share oaas-0011.
     */
    public String findAbilitysStaffNotHoldXml(int staffId, int plan) throws
            OAASException {

        try {

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            Ability[] abilitys = null;

            List list = dao.findAbilitysStaffNotHold(staffId, plan);

            abilitys = (Ability[]) list.toArray(new Ability[list.size()]);

            return AbilityXml.arrayToXml(abilitys);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0011");
            throw new OAASException(error, e);
        }

    }

    /**
     * XML form of findAbilitysBySpec: skillId is forwarded as the spec id in the same way, and the
     * same oaas-0010 code applies.
     */
    public String findAbilitysBySpecXml(int skillId) throws OAASException {

        try {

            Ability[] abilitys = null;

            AbilityDAO dao = AbilityDAOFactory.getDAO();
            List list = dao.findAbilitysBySpec(skillId);

            abilitys = (Ability[]) list.toArray(new Ability[list.size()]);

            return AbilityXml.arrayToXml(abilitys);

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0010");
            throw new OAASException(error, e);
        }

    }

    /**
     * Reads grades through AbilityGradeDAOFactory rather than the ability DAO, with keyValue as
     * the ability id; failures map to oaas-0009.
     */
    public AbilityGrade[] findAbilityGrades(int keyValue) throws OAASException {

        AbilityGrade[] abGrades = null;

        try {

            List list = AbilityGradeDAOFactory.getDAO().findByAbilityId(keyValue);

            abGrades = (AbilityGrade[]) list.toArray(new AbilityGrade[list.
                    size()]);

            return abGrades;

        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError error = new OAASError("oaas-0009");
            throw new OAASException(error, e);
        }

    }
    
    //能力检查名称是否存在
    public boolean isExistAbilityName(String abilityName,int abilityId)
    throws OAASException{
		
	    try{
			
			// Returns the DAO's answer directly, passing the id along with the name; failures map
			// to oaas-0026.
			AbilityDAO dao = AbilityDAOFactory.getDAO();
			return dao.isExistAbilityName(abilityName,abilityId);
			
	    }catch(SQLException e){
	    	log.error(e.getMessage());
	    	OAASError error = new OAASError("oaas-0026");
			throw new OAASException(error,e);
	    }
		
    }
}
