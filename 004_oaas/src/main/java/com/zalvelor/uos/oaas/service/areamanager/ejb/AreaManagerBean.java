/*
 * Exposes the area operations as a session bean. Each business method delegates to an AreaDAO
 * fetched anew from AreaDAOFactory, and any SQLException is logged and turned into OAASException
 * with a fixed error code per method. The Xml methods pass DAO results through
 * AreaXml.arrayToTreeXml. Some methods chain calls: delete and findSubAreas first resolve an id to
 * a path code, updateStaffAreas compares stored ids with new ones, and findSubAreaByJobXml checks
 * job privileges through JobPrivilegeDAO before querying.
 */
package com.zalvelor.uos.oaas.service.areamanager.ejb;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.helpers.CollectionUtil;
import com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAO;
import com.zalvelor.uos.oaas.service.areamanager.dao.AreaDAOFactory;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAO;
import com.zalvelor.uos.oaas.service.jobprivmanager.dao.JobPrivilegeDAOFactory;
import com.zalvelor.uos.oaas.vo.Area;
import com.zalvelor.uos.oaas.vo.AreaGrade;
import com.zalvelor.uos.oaas.xml.AreaXml;

import java.sql.SQLException;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 本类定义了对区域进行增删改查等基本操作的方法实现。
 * 
 */
public class AreaManagerBean implements SessionBean {
    /**
     * {@inheritDoc}
     * 
     * <p>
     * 创建时对此实例没有实现任何特殊的操作。
     * </p>
     */
    public void ejbCreate() throws CreateException {
        //创建时的操作
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * 删除时对此实例没有实现任何特殊的操作。
     * </p>
     */
    public void ejbRemove() {
        //删除时的操作
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * 激活时对此实例没有实现任何特殊的操作。
     * </p>
     */
    public void ejbActivate() {
        //激活时的操作
    }

    /**
     * {@inheritDoc}
     * 
     * <p>
     * 钝化时对此实例没有实现任何特殊的操作。
     * </p>
     */
    public void ejbPassivate() {
        //钝化时的操作
    }

    /**
     * {@inheritDoc}
     */
    public void setSessionContext(SessionContext context) {
        this.sessionContext = context;
    }

    /**
     * {@inheritDoc}
     */
    public Area create(Area area) throws OAASException {
        // An OAASException raised by the DAO, for instance for a missing parent in the Sybase DAO,
        // passes through unchanged; only SQLException is mapped to oaas-0014.
        try {
            // 创建一个区域对象，并返回该区域对象
            return AreaDAOFactory.getDAO().create(area);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0014");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void update(Area area) throws OAASException {
        try {
            // SQLException maps to oaas-0015; the DAO decides which fields are written.
            AreaDAOFactory.getDAO().update(area);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0015");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void delete(int areaId) throws OAASException {
        try {
            AreaDAO dao = AreaDAOFactory.getDAO();
            // An unknown id gives a null path code, so nothing is deleted and no error is raised.
            // Otherwise the DAO removes the area together with the areas under its path code.
            String pathCode = dao.findPathCodeByKey(areaId);
            if (pathCode != null) {
                dao.delete(pathCode);
            }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0016");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Area[] findAreas() throws OAASException {
        try {
            return AreaDAOFactory.getDAO().findAreas();
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Area findByKey(int areaId) throws OAASException {
        try {
            // The result may be null when no area has this id, so callers must check it.
            return AreaDAOFactory.getDAO().findByKey(areaId);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Area findTopArea() throws OAASException {
        try {
            return AreaDAOFactory.getDAO().findTopArea();
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String findByKeyXml(int areaId) throws OAASException {
        try {
            // A missing area still produces a one-element array holding null, and that array is
            // what the renderer receives.
            Area area = AreaDAOFactory.getDAO().findByKey(areaId);
            return AreaXml.arrayToTreeXml(new Area[] { area });
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public AreaGrade findTopAreaGrade() throws OAASException {
        try {
            // AreaGrade lookups use oaas-0018 rather than the oaas-0017 shared by the area
            // queries.
            return AreaDAOFactory.getDAO().findTopAreaGrade();
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0018");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String findTopAreaXml() throws OAASException {
        try {
            // Uses the same single-element wrapping as findByKeyXml, applied to the top area.
            Area area = AreaDAOFactory.getDAO().findTopArea();
            return AreaXml.arrayToTreeXml(new Area[] { area });
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String findPathCodeByKey(int areaId) throws OAASException {
        try {
            return AreaDAOFactory.getDAO().findPathCodeByKey(areaId);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Area[] findSubAreas(int areaId) throws OAASException {
    	
        // getDAO sits outside the try, so a failure there is not handled by the SQLException
        // catch.
        AreaDAO dao = AreaDAOFactory.getDAO();
        String pathCode = null;
        try {
            Area area = dao.findByKey(areaId);
            // An unknown id returns an empty array, whereas findSubAreasXml returns <items/> in
            // the same case.
            if (area == null) {
                return new Area[0];
            } else {
                pathCode = area.getPathCode();
            }
            // Sub-areas are found by the parent's path code, not by its id.
            return dao.findSubAreas(pathCode);
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public AreaGrade[] findAreaGrades() throws OAASException {
        try {
            return AreaDAOFactory.getDAO().findAreaGrades();
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0018");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String findSubAreasXml(int areaId) throws OAASException {
        AreaDAO dao = AreaDAOFactory.getDAO();
        String pathCode = null;
        try {
            Area area = dao.findByKey(areaId);
            if (area == null) {
                // When no area has this id, the literal <items/> is returned and no sub-area query
                // runs.
                return "<items/>";
            } else {
                pathCode = area.getPathCode();
            }
            return AreaXml.arrayToTreeXml(dao.findSubAreas(pathCode));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String findSubAreaXml(long areaId) throws OAASException {
        AreaDAO dao = AreaDAOFactory.getDAO();
        long id = areaId;
        try {
            // Unlike findSubAreasXml, this queries by id directly, with no path-code lookup, and
            // passes the long id as is.
            return AreaXml.arrayToTreeXml(dao.findSubArea(id));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String findAreasXml() throws OAASException {
        try {
            // Every area is passed to AreaXml in a single array.
            return AreaXml.arrayToTreeXml(AreaDAOFactory.getDAO().findAreas());
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void updateStaffAreas(Long coId, String[] areaIds) throws OAASException {
        AreaDAO dao = AreaDAOFactory.getDAO();

        try {
            // The stored ids are read first so that only the difference is written. With stored
            // ids 1,2,3 and areaIds 2,3,4, id 1 is removed, id 4 is assigned, and 2 and 3 are left
            // alone.
            List old = dao.findAreaIdsByStaff(coId);
            String[] j_ids = CollectionUtil.getAdd(old, areaIds); // 比较新旧两个数组，返回增加的部分
            // Removal runs before assignment as two separate DAO calls. An OAASException from the
            // assignment propagates without the oaas-0037 wrapping.
            dao.removeAreaToStaffBatch(coId, CollectionUtil.getSub(old, areaIds)); // 只删除删除的部分ids
            dao.assignAreaToStaffBatch(coId, j_ids);//只添加增加的部分ids
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0037");
            throw new OAASException(err, e);
        }
    }
    
    /**
     * 根据参数指定的两个地点coid获取可授权的地点的数据
     * 
     * @param p_qry_coid
     * @param p_sel_coid
     * @throws OAASException
     */
    public String findQualifiedAreaByTwoStaff(Long p_qry_coid, Long p_sel_coid) throws OAASException {
        try {
            // Both ids go straight to the DAO, and the qualifying areas come back as tree XML.
            return AreaXml.arrayToTreeXml(AreaDAOFactory.getDAO().findQualifiedAreaByTwoStaff(p_qry_coid, p_sel_coid));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }

    /**
     * Single-id counterpart of findQualifiedAreaByTwoStaff: it renders the DAO's qualifying areas
     * as tree XML and maps SQL failure to oaas-0017.
     */
    public String findQualifiedAreaByStaff(Long p_qry_coid) throws OAASException {
        try {
            return AreaXml.arrayToTreeXml(AreaDAOFactory.getDAO().findQualifiedAreaByStaff(p_qry_coid));
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }
    
    /**
     * 
     * 查询Z 分支下的所有区域
     * @see com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote#findZAreasXml()
     * @exception  OAASException
     * @return 区域XML字符串
     */
    public String findZAreasXml() throws OAASException {
        try {
            // Renders the same way as findAreasXml, over the set that findZAreas returns.
            return AreaXml.arrayToTreeXml(AreaDAOFactory.getDAO().findZAreas());
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public String findSubAreaByJobXml(int areaId, int jobId1, int jobId2) throws OAASException {
        JobPrivilegeDAO jdao = JobPrivilegeDAOFactory.getDAO();
        boolean haspriv1;
        boolean haspriv2;
        try {
	        // Both privilege lookups run before the test, so each job is queried even when the
	        // first already holds oaas_area_view.
	        haspriv1 = jdao.findPrivByJobId(jobId1, "oaas_area_view");
	        haspriv2 = jdao.findPrivByJobId(jobId2, "oaas_area_view");
	        // Either job having the privilege is enough. When neither has it, the method returns
	        // null rather than empty XML.
	        if(haspriv1||haspriv2){
	            // Here sub-areas are found by id through findSubAreasByAreaId.
	            return AreaXml.arrayToTreeXml(AreaDAOFactory.getDAO().findSubAreasByAreaId(areaId));
	        }else{
	            return null;
	        }
        } catch (SQLException e) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0017");
            throw new OAASException(err, e);
        }
    }
	
    
	public String findSubAreasXmlFromSecondLevel(String areaPath) throws OAASException {
		AreaDAO dao = AreaDAOFactory.getDAO();
		try {
			if (areaPath == null)
				return "<items/>";
			// Dots become commas before splitting because String.split takes a regular expression,
			// in which a bare dot matches any character.
			areaPath = areaPath.replace('.', ',');
			String[] areaPathList = areaPath.split(",");
			// A path with fewer than two segments yields <items/>. This includes the empty string,
			// which splits into one empty element.
			if (areaPathList == null || areaPathList.length <= 1)
				return "<items/>";
			// Only the first two segments are kept: 1.5.12 becomes 1,5,12, splits into 1, 5 and
			// 12, and the sub-areas of 1.5 are queried.
			return AreaXml.arrayToTreeXml(dao.findSubAreas(areaPathList[0] + "." + areaPathList[1]));

		} catch (SQLException e) {
			log.error(e.getMessage());
			OAASError err = new OAASError("oaas-0017");
			throw new OAASException(err, e);
		}
	}
	
	/**
	 * 
	 * 根据用户输入的区域代码查询指定代码的区域
	 * 
	 * @see com.zalvelor.uos.oaas.service.areamanager.ejb.AreaManagerRemote#findAreaByCode(java.lang.String)
	 * @param code ---区域代码
	 * @throws OAASException 查询失败
	 * @return 区域
	 */
	public Area findAreaByCode(String code) throws OAASException {
	    Area area = null;
	    AreaDAO dao = AreaDAOFactory.getDAO();
	    try {
	         // The DAO returns null when no area has this code, and that null is returned
	         // unchanged.
	         area = dao.findByCode(code);
	       
	    } catch (SQLException e) {
	        log.error(e.getMessage());
	        OAASError err = new OAASError("oaas-0017");
	        throw new OAASException(err, e);
	    }
	    
	    return area;
	}
	
    /** log. */
    private static Logger log = Logger.getLogger(AreaManagerBean.class);

    /** session context. */
    SessionContext sessionContext;
}
