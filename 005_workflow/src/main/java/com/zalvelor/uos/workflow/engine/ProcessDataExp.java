/*
 * Static helpers that store and read the data attached to a running process instance in three
 * tables: per-activity runtime attributes in uos_proinsattr (keyed by pid, activity id and
 * attribute name), process parameters and variables in uos_proinsparam (keyed by pid and name),
 * and extra columns of uos_activityinstance. Participants are written as a type letter U, P or O
 * for types 1, 2 and 3, followed by the numeric id, and lists or arrays put "|" after each
 * element. Many setters open their own connection when handed null and close only that one, while
 * the plain insert, update and select helpers use whatever connection they get. evaluateXpression
 * turns stored variable values into literals inside an XPath condition and evaluates it.
 * breakUpXml copies an instance's stored XML data into the tables once and then flags the
 * instance. The instance methods required by RelativeData return an empty string or do nothing.
 */
package com.zalvelor.uos.workflow.engine;

import com.zalvelor.uos.util.StringUtils;
import com.zalvelor.uos.util.dao.DAOUtils;
import com.zalvelor.uos.util.dao.DAOUtilsException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;
import com.zalvelor.uos.workflow.core.data.ActualParameter;
import com.zalvelor.uos.workflow.core.data.BasicType;
import com.zalvelor.uos.workflow.core.data.DataField;
import com.zalvelor.uos.workflow.core.data.DataType;
import com.zalvelor.uos.workflow.core.data.FormalParameter;
import com.zalvelor.uos.workflow.core.data.ParameterMode;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessData;
import com.zalvelor.uos.workflow.engine.relativedata.ProcessDataFactory;
import com.zalvelor.uos.workflow.engine.relativedata.RelativeData;
import com.zalvelor.uos.workflow.helpers.WFMCHelper;
import com.zalvelor.uos.workflow.model.ActivityRuntimeInfo;
import com.zalvelor.uos.workflow.model.RuntimeInfoDto;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionException;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAO;
import com.zalvelor.uos.workflow.service.processinstance.dao.ProcessInstanceDAOFactory;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wfmc.wapi.WMError;
import com.zalvelor.uos.workflow.wfmc.wapi.WMParticipant;
import com.zalvelor.uos.workflow.wfmc.wapi.WMWorkflowException;
import com.zalvelor.uos.workflow.wmbase.WMParticipantImpl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.XPath;

/**
 * 关联数据
 */
public class ProcessDataExp implements RelativeData {


    /**
     * Empty dom4j document, created on first use by evaluateXpression and then shared by every
     * later call; it is used only to create XPath objects.
     */
    private static Document Dom = null;
    /**
     * Reserved parameter names in uos_proinsparam, used by the NormalPid and ParentWid accessors;
     * evaluateXpression skips rows with either name when it substitutes values.
     */
    private static String NormalPid = "NormalPid";
    private static String ParentWid = "ParentWid";
    
    /**
     * Separator for participant lists and array values; every element is followed by it, so a
     * stored list such as "U12|O3|" ends with the separator.
     */
    private static String I = "|";

    /**
     * DAO created when the class loads and shared by all calls; only breakUpXml uses it, to read
     * an instance's stored relevant data as bytes.
     */
    private static ProcessInstanceDAO processInstanceDao = ProcessInstanceDAOFactory.getDAO();    

    // 属性
    public static void addProInsAttr(Connection conn, Long pid, String activityId, String attr, String val) {
        // Inserts a new row without checking for an existing one; callers choose between this and
        // modProInsAttr through existProInsAttr, or delete first.
        String sql = "insert into uos_proinsattr (pid,activityid,attr,val) values (?,?,?,?) ";
        DAOUtils.executeUpdate(conn, sql, new Object[] {pid, activityId, attr, val});
    }

    public static void modProInsAttr(Connection conn, Long pid, String activityId, String attr, String val) {
        // Changes only rows that match all three keys; when none matches, nothing is written and
        // the update count is not checked here.
        String sql = "update uos_proinsattr set val=? where pid = ? and activityid = ? and attr= ? ";
        DAOUtils.executeUpdate(conn, sql, new Object[] {val, pid, activityId, attr});
    }

    public static void removeProInsAttr(Connection conn, Long pid, String activityId) {
        // Deletes every attribute row of one activity of the instance, whatever the attribute
        // name.
        String sql = "delete from uos_proinsattr where pid=? and activityid = ?  ";
        DAOUtils.executeUpdate(conn, sql, new Object[] {pid, activityId});
    }
    
    public static String getProInsAttr(Connection conn, Long pid, String activityId, String attr) {
        String ret = "";
        String sql = "select val from uos_proinsattr  where pid=? and activityid = ? and attr=? ";
        ret = DAOUtils.executeQueryToString(conn, sql, new Object[] {pid, activityId, attr});
        // An empty query result is returned as null, so a stored empty value also reads as null.
        return "".equalsIgnoreCase(ret) ? null : ret;

    }

    public static boolean existProInsAttr(Connection conn, Long pid, String activityId, String attr) {
        String ret = "";
        String sql = "select count(*) ct from uos_proinsattr where pid=? and activityid = ? and attr=? ";
        ret = DAOUtils.executeQueryToString(conn, sql, new Object[] {pid, activityId, attr});
        // Any count other than "0" means present, so two rows with the same keys (a count of 2)
        // still give true.
        return !ret.equalsIgnoreCase("0");

    }

    /**
     * Reads the DeadLine attribute through getProInsAttr, so an empty value comes back as null;
     * the other single-attribute getters below work the same way with their own names.
     */
    public static String getDeadline(Connection conn, Long pid, String activityId) {
        return getProInsAttr(conn, pid, activityId, "DeadLine");
    }

    /**
     * With exchange true an existing DeadLine row is updated and a missing one inserted; with
     * exchange false a row is inserted without any check, which is why saveRunTimeInfo deletes an
     * activity's rows before calling with false.
     */
    public static void setDeadline(Connection conn, Long pid, String activityId, String val, boolean exchange) {
        Connection currentConn  = conn;
        boolean isNew = false;
        // A null connection makes the method open its own and close it in finally; a connection
        // passed in is left open, so the check and the write run in the caller's session.
        if(conn == null) {
        	isNew = true;
        	currentConn = DAOUtils.getDBConnection();
        }
        try {
	    	if (exchange && existProInsAttr(currentConn, pid, activityId, "DeadLine")) {
	            modProInsAttr(currentConn, pid, activityId, "DeadLine", val);
	        } else {
	            addProInsAttr(currentConn, pid, activityId, "DeadLine", val);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}

    }

    public static String getLimit(Connection conn, Long pid, String activityId) {
        return getProInsAttr(conn, pid, activityId, "Limit");
    }

    /**
     * Same exchange rule and connection handling as setDeadline, for the Limit attribute.
     */
    public static void setLimit(Connection conn, Long pid, String activityId, String val, boolean exchange) {
    	Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	        if (exchange && existProInsAttr(currentConn, pid, activityId, "Limit")) {
	            modProInsAttr(currentConn, pid, activityId, "Limit", val);
	        } else {
	            addProInsAttr(currentConn, pid, activityId, "Limit", val);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}
    }

    public static String getExUrge(Connection conn, Long pid, String activityId) {
        return getProInsAttr(conn, pid, activityId, "ExUrge");
    }

    /**
     * Same exchange rule and connection handling as setDeadline, for the ExUrge attribute.
     */
    public static void setExUrge(Connection conn, Long pid, String activityId, String val, boolean exchange) {
    	Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	        if (exchange && existProInsAttr(currentConn, pid, activityId, "ExUrge")) {
	            modProInsAttr(currentConn, pid, activityId, "ExUrge", val);
	        } else {
	            addProInsAttr(currentConn, pid, activityId, "ExUrge", val);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}

    }

    public static String getPriority(Connection conn, Long pid, String activityId) {
        return getProInsAttr(conn, pid, activityId, "Priority");
    }

    /**
     * The priority is stored as text; getProInsAttrsByPid later turns it back into a number with
     * Integer.parseInt.
     */
    public static void setPriority(Connection conn, Long pid, String activityId, String val, boolean exchange) {
    	Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	        if (exchange && existProInsAttr(currentConn, pid, activityId, "Priority")) {
	            modProInsAttr(currentConn, pid, activityId, "Priority", val);
	        } else {
	            addProInsAttr(currentConn, pid, activityId, "Priority", val);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}

    }

    public static String getTargetActivityId(Connection conn, Long pid, String activityId) {
        return getProInsAttr(conn, pid, activityId, "TargetActivityId");
    }

    /**
     * Same exchange rule and connection handling as setDeadline, for the TargetActivityId
     * attribute.
     */
    public static void setTargetActivityId(Connection conn, Long pid, String activityId, String val, boolean exchange) {
    	Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	    	if (exchange && existProInsAttr(currentConn, pid, activityId, "TargetActivityId")) {
	            modProInsAttr(currentConn, pid, activityId, "TargetActivityId", val);
	        } else {
	            addProInsAttr(currentConn, pid, activityId, "TargetActivityId", val);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}

    }

    public static String getStartMode(Connection conn, Long pid, String activityId) {
        return getProInsAttr(conn, pid, activityId, "StartMode");
    }

    /**
     * Same exchange rule and connection handling as setDeadline, for the StartMode attribute.
     */
    public static void setStartMode(Connection conn, Long pid, String activityId, String val, boolean exchange) {
    	Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	        if (exchange && existProInsAttr(currentConn, pid, activityId, "StartMode")) {
	            modProInsAttr(currentConn, pid, activityId, "StartMode", val);
	        } else {
	            addProInsAttr(currentConn, pid, activityId, "StartMode", val);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}

    }

    public static String getAutoToManual(Connection conn, Long pid, String activityId) {
        return getProInsAttr(conn, pid, activityId, "AutoToManual");
    }

    /**
     * Same exchange rule and connection handling as setDeadline, for the AutoToManual attribute.
     */
    public static void setAutoToManual(Connection conn, Long pid, String activityId, String val, boolean exchange) {
    	Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	        if (exchange && existProInsAttr(currentConn, pid, activityId, "AutoToManual")) {
	            modProInsAttr(currentConn, pid, activityId, "AutoToManual", val);
	        } else {
	            addProInsAttr(currentConn, pid, activityId, "AutoToManual", val);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}

    }

    /**
     * Decodes the Participant attribute into participant objects. Example: "U12|P7|" gives a
     * type-1 participant with id 12 and a type-2 participant with id 7; a missing or empty
     * attribute gives an empty list.
     */
    public static ArrayList getParticipants(Connection conn, Long pid, String activityId) {
        ArrayList participants = new ArrayList();
        String val = getProInsAttr(conn, pid, activityId, "Participant");

        if (val != null) {
            String parts[] = StringUtils.split(val, I);
            for (int p_idx = 0; p_idx < parts.length; p_idx++) {
                WMParticipantImpl p = new WMParticipantImpl();
                String v = parts[p_idx];
                // The first letter picks the type (U 1, P 2, O 3) and the rest must be an integer
                // or Integer.parseInt throws NumberFormatException; a token starting with any
                // other letter still adds a participant whose id is never set.
                if (v.startsWith("U"))
                    p.setId(Integer.parseInt(v.substring(1)), 1);
                if (v.startsWith("P"))
                    p.setId(Integer.parseInt(v.substring(1)), 2);
                if (v.startsWith("O"))
                    p.setId(Integer.parseInt(v.substring(1)), 3);
                // For the activity id "uos_next_activity" alone, compared ignoring case, each
                // participant also gets template code "10".
                if("uos_next_activity".equalsIgnoreCase(activityId)) {
                    p.setTemplateCode("10");
                }
                participants.add(p);
            }
        }

        return participants;
    }

    /**
     * A null list stores nothing and returns early; an empty list stores an empty string.
     */
    public static void setParticipants(Connection conn, Long pid, String activityId, ArrayList participants,
            boolean exchange) {
        if (participants == null)
            return;

        String p = "";
        for (int p_idx = 0; p_idx < participants.size(); p_idx++) {
            WMParticipantImpl temp = new WMParticipantImpl();
            // Every element must be a WMParticipantImpl, otherwise the cast throws
            // ClassCastException.
            temp = (WMParticipantImpl) participants.get(p_idx);
            String v = "";
            // Types 1, 2 and 3 become U, P or O plus the id; any other type gives an empty token,
            // yet the separator is still appended, so a type-1 id 12 followed by a type-9 entry
            // becomes "U12||".
            if (temp.getParticipantType() == 1) {
                v = new StringBuffer().append("U").append(temp.getId()).toString();
            }
            if (temp.getParticipantType() == 2) {
                v = new StringBuffer().append("P").append(temp.getId()).toString();
            }
            if (temp.getParticipantType() == 3) {
                v = new StringBuffer().append("O").append(temp.getId()).toString();
            }
            
            // Example: a type-1 participant with id 12 followed by a type-3 participant with id 3
            // builds "U12|O3|".
            p = new StringBuffer().append(p).append(v).append(I).toString();
        }
        
        // The joined string is written under the attribute name Participant with the same exchange
        // rule and connection handling as setDeadline.
        Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	        if (exchange && existProInsAttr(currentConn, pid, activityId, "Participant")) {
	            modProInsAttr(currentConn, pid, activityId, "Participant", p);
	        } else {
	            addProInsAttr(currentConn, pid, activityId, "Participant", p);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}

    }

    /**
     * Loads every attribute row of the instance into a RuntimeInfoDto; names are matched ignoring
     * case, so "deadline" fills the same field as "DeadLine", and a row with an unknown name still
     * creates its activity entry but sets nothing.
     */
    public static RuntimeInfoDto getProInsAttrsByPid(Connection conn, Long pid) throws DAOUtilsException {
        RuntimeInfoDto runtimeInfoDto = new RuntimeInfoDto();
        String sql = "select activityid,attr,val from uos_proinsattr where pid=? ";
        ResultSet rs = null;
        try {
            rs = DAOUtils.executeQueryToResultSet(conn, sql, new Object[] {pid});
            while (rs.next()) {
                String activityId = rs.getString("ACTIVITYID");
                String attr = rs.getString("ATTR");
                String val = rs.getString("VAL");
                // One ActivityRuntimeInfo per activity collects every attribute row of that activity.
                ActivityRuntimeInfo activityRuntimeInfo = runtimeInfoDto.getActivityRuntimeInfo(activityId);
                if (activityRuntimeInfo == null) {
                    activityRuntimeInfo = new ActivityRuntimeInfo();
                    runtimeInfoDto.putActivityRuntimeInfo(activityId, activityRuntimeInfo);
                }
                if ("DeadLine".equalsIgnoreCase(attr)) {
                    activityRuntimeInfo.setDeadLine(val);
                } else if ("Limit".equalsIgnoreCase(attr)) {
                    activityRuntimeInfo.setLimit(val);
                } else if ("ExUrge".equalsIgnoreCase(attr)) {
                    activityRuntimeInfo.setExUrge(val);
                } else if ("Priority".equalsIgnoreCase(attr)) {
                    // Empty priority text is skipped; text that is not an integer, such as "high",
                    // is printed and skipped, so the priority keeps the value a new
                    // ActivityRuntimeInfo starts with.
                    if (!"".equalsIgnoreCase(val)) {
                        try {
                            activityRuntimeInfo.setPriority(Integer.parseInt(val));
                        } catch (NumberFormatException nfe) {
                            nfe.printStackTrace();
                        }
                    }
                } else if ("TargetActivityId".equalsIgnoreCase(attr)) {
                    activityRuntimeInfo.setTargetActivityId(val);
                } else if ("StartMode".equalsIgnoreCase(attr)) {
                    activityRuntimeInfo.setStartMode(val);
                } else if ("AutoToManual".equalsIgnoreCase(attr)) {
                    activityRuntimeInfo.setAutoToManual(val);
                } else if ("Participant".equalsIgnoreCase(attr)) {
                    // Decoded with the same letter rules as getParticipants, without the template
                    // code; each participant is handed to setParticipants one call at a time.
                    String parts[] = StringUtils.split(val, I);
                    for (int p_idx = 0; p_idx < parts.length; p_idx++) {
                        WMParticipantImpl p = new WMParticipantImpl();
                        String v = parts[p_idx];
                        if (v.startsWith("U"))
                            p.setId(Integer.parseInt(v.substring(1)), 1);
                        if (v.startsWith("P"))
                            p.setId(Integer.parseInt(v.substring(1)), 2);
                        if (v.startsWith("O"))
                            p.setId(Integer.parseInt(v.substring(1)), 3);
                        activityRuntimeInfo.setParticipants(p);
                    }
                }
            }
        } catch(DAOUtilsException dae) {
        	throw dae;
        } catch(SQLException se) {
        	// A SQLException while reading rows is printed and wrapped in DAOUtilsException; a
        	// DAOUtilsException passes through unchanged.
        	se.printStackTrace();
        	throw new DAOUtilsException(se);
        } finally {
        	// The finally closes the result set only; the connection belongs to the caller, and a
        	// failure while closing is printed, not thrown.
        	try {
        		if (rs != null) {
        			rs.close();
        		}
			} catch (SQLException e) {
				e.printStackTrace();
			}
        }
        return runtimeInfoDto;

    }

    /**
     * Writes a RuntimeInfoDto back: for each activity in it, the activity's rows are deleted and
     * each non-empty value inserted again, so the table then holds the DTO's values for those
     * activities while activities absent from the DTO keep their rows.
     */
    public static void saveRunTimeInfo(Connection conn, Long pid, RuntimeInfoDto runtimeInfoDto) throws DAOUtilsException {
        Connection currentConn  = conn;
    	boolean isNew = false;
    	
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	
    	try {
        Iterator iterator = runtimeInfoDto.getActivities().iterator();
            while (iterator.hasNext()) {
                String activityId = (String) iterator.next();
                ActivityRuntimeInfo activityRuntimeInfo = runtimeInfoDto.getActivityRuntimeInfo(activityId);
                String sql = "delete from uos_proinsattr where pid=? and activityid=? ";
                // The delete comes first because the set calls below pass exchange false and so
                // insert without looking for an existing row.
                DAOUtils.executeUpdate(currentConn, sql, new Object[] { pid, activityId } );
                // Null or empty strings are skipped, so a value cleared in the DTO disappears from
                // the table; every set call gets currentConn, which is not null here, so none
                // opens a connection of its own.
                if (activityRuntimeInfo.getDeadLine() != null
                        && !"".equalsIgnoreCase(activityRuntimeInfo.getDeadLine()))
                    setDeadline(currentConn, pid, activityId, activityRuntimeInfo.getDeadLine(), false);
                if (activityRuntimeInfo.getLimit() != null
                        && !"".equalsIgnoreCase(activityRuntimeInfo.getLimit()))
                    setLimit(currentConn, pid, activityId, activityRuntimeInfo.getLimit(), false);
                if (activityRuntimeInfo.getExUrge() != null
                        && !"".equalsIgnoreCase(activityRuntimeInfo.getExUrge()))
                    setExUrge(currentConn, pid, activityId, activityRuntimeInfo.getExUrge(), false);
                // A priority of 0 counts as unset and is not stored; a priority of 5 is stored as
                // the text "5".
                if (activityRuntimeInfo.getPriority() != 0)
                    setPriority(currentConn, pid, activityId,
                            String.valueOf(activityRuntimeInfo.getPriority()), false);
                if (activityRuntimeInfo.getTargetActivityId() != null
                        && !"".equalsIgnoreCase(activityRuntimeInfo.getTargetActivityId()))
                    setTargetActivityId(currentConn, pid, activityId, activityRuntimeInfo
                            .getTargetActivityId(), false);
                if (activityRuntimeInfo.getStartMode() != null
                        && !"".equalsIgnoreCase(activityRuntimeInfo.getStartMode()))
                    setStartMode(currentConn, pid, activityId, activityRuntimeInfo.getStartMode(), false);
                if (activityRuntimeInfo.getAutoToManual() != null
                        && !"".equalsIgnoreCase(activityRuntimeInfo.getAutoToManual()))
                    setAutoToManual(currentConn, pid, activityId, activityRuntimeInfo.getAutoToManual(),
                            false);
                // getParticipants must return an ArrayList here, otherwise the cast throws
                // ClassCastException.
                if (activityRuntimeInfo.getParticipants() != null
                        && activityRuntimeInfo.getParticipants().size() > 0)
                    setParticipants(currentConn, pid, activityId, (ArrayList) activityRuntimeInfo.getParticipants(), false);

            }
        } catch (DAOUtilsException dae) {
        	throw dae;
        } finally {
        	if(isNew) {
        		DAOUtils.closeConnection(currentConn);
        	}
        }

    }

    // 参数
    public static void addProInsParam(Connection conn, Long pid, String name, String type, String datatype, String val) {
        // Inserts without checking for an existing row; type carries a mode text such as "IN",
        // "OUT", "INOUT" or an empty string, and datatype a type name such as "STRING".
        String sql = "insert into uos_proinsparam (pid,name,type,datatype,val) values (?,?,?,?,?) ";
        DAOUtils.executeUpdate(conn, sql, new Object[] {pid, name, type, datatype, val});
    }

    public static void modProInsParam(Connection conn, Long pid, String name, String val) {
        String sql = "update uos_proinsparam set val=? where pid = ? and name= ? ";
        DAOUtils.executeUpdate(conn, sql, new Object[] {val, pid, name});
    }

    /**
     * Tries an update first and inserts only when no row changed, so a name first written here
     * gets an empty mode and datatype "STRING" whatever its value; for example, setting amount to
     * "100" on a fresh instance inserts (pid, amount, "", STRING, 100).
     */
    public static void setProInsParam(Connection conn, Long pid, String name, String val) {
        String sql = "update uos_proinsparam set val=? where pid = ? and name= ? ";
        if (DAOUtils.executeUpdate(conn, sql, new Object[] {val, pid, name}) <= 0) {
            addProInsParam(conn, pid, name, "", "STRING", val);
        }
    }

    public static String getProInsParam(Connection conn, Long pid, String name) {
        String ret = "";
        String sql = "select val from uos_proinsparam where pid=? and name=? ";
        ret = DAOUtils.executeQueryToString(conn, sql, new Object[] {pid, name});
        // An empty result is returned as null, as in getProInsAttr.
        return "".equalsIgnoreCase(ret) ? null : ret;
    }

    public static boolean existProInsParam(Connection conn, Long pid, String name) {
        String ret = "";
        String sql = "select count(*) ct from uos_proinsparam where pid=? and name=? ";
        ret = DAOUtils.executeQueryToString(conn, sql, new Object[] {pid, name});
        // Any count other than "0" means the parameter exists.
        return !ret.equalsIgnoreCase("0");

    }

    public static String getNormalPid(Connection conn, Long pid) {
        return getProInsParam(conn, pid, NormalPid);
    }

    /**
     * There is no exchange flag: an existing NormalPid row is updated, otherwise one is inserted
     * with mode INOUT and datatype STRING; a null conn is handled as in setDeadline.
     */
    public static void setNormalPid(Connection conn, Long pid, String val) {
    	Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	        if (existProInsParam(currentConn, pid, NormalPid)) {
	            modProInsParam(currentConn, pid, NormalPid, val);
	        } else {
	            addProInsParam(currentConn, pid, NormalPid, "INOUT", "STRING", val);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}

    }

    public static String getParentWid(Connection conn, Long pid) {
        return getProInsParam(conn, pid, ParentWid);
    }

    /**
     * Same update-or-insert and connection handling as setNormalPid, for the ParentWid row.
     */
    public static void setParentWid(Connection conn, Long pid, String val) {
    	Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	        if (existProInsParam(currentConn, pid, ParentWid)) {
	            modProInsParam(currentConn, pid, ParentWid, val);
	        } else {
	            addProInsParam(currentConn, pid, ParentWid, "INOUT", "STRING", val);
	        }
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}

    }

    public static String[] getAllProInsParam(Connection conn, Long pid) {
        String ret[] = null;
        // Each row comes back as one "name=value" string built by the database's || concatenation,
        // such as "amount=100"; evaluateXpression splits it at the first "=".
        String sql = "select name || '=' || val name_val from uos_proinsparam where pid=? ";
        ret = DAOUtils.executeQueryToStringArray(conn, sql, new Object[] {pid});
        return ret;
    }

    /**
     * Evaluates a condition over the instance's variables: every "/Process/<name>" for the
     * process's data fields and formal parameters is replaced by its stored value as a quoted
     * literal, and the resulting text is evaluated as XPath.
     */
    public static boolean evaluateXpression(Connection conn, Long pid, String xpression, WorkflowProcess process)
            throws WMWorkflowException {
        boolean ret = false;
        try {
            // 取值
            String vals[] = getAllProInsParam(conn, pid);
            ArrayList temp = new ArrayList();
            // 获取变量名
            Iterator objIter = process.getDataFields().iterator();
            if (objIter != null) {
                while (objIter.hasNext()) {
                    DataField dataField = (DataField) objIter.next();
                    temp.add(dataField.getName());
                }
            }

            objIter = process.getFormalParameters().iterator();
            if (objIter != null) {
                while (objIter.hasNext()) {
                    FormalParameter formalParameter = (FormalParameter) objIter.next();
                    temp.add(formalParameter.getName());
                }
            }
            // Longer names are substituted first, so a name that starts with another name is not cut.
            Collections.sort(temp, new Comparator() {
                public int compare(Object a, Object b) {
                    // Sorts by descending length. With amountMax stored as 500 and amount as 100,
                    // "/Process/amountMax > /Process/amount" becomes "'500' > '100'", while the
                    // opposite order would turn the first path into "'100'Max".
                    return ((String) b).length() - ((String) a).length();
                }
            });
            // 取值
            for (int x_idx = 0; x_idx < temp.size(); x_idx++) {
                // 名称
                String x_name = (String) temp.get(x_idx);
                // A name with no stored row is replaced by the empty literal '', so "/Process/x =
                // ''" is true for an unset x.
                String x_val = "";
                // 参数值
                for (int p_idx = 0; p_idx < vals.length; p_idx++) {
                    String v = vals[p_idx];
                    // The split is at the first "=", so a value "a=b" stays whole; an entry with
                    // no "=" makes indexOf return -1 and substring throw, which the catch below
                    // reports as workflowerr-0028.
                    int pos = v.indexOf("=");
                    String k = v.substring(0, pos);
                    // Rows named NormalPid or ParentWid, in any letter case, are skipped, so a
                    // variable with one of those names is substituted with ''.
                    if (NormalPid.equalsIgnoreCase(k) || ParentWid.equalsIgnoreCase(k))
                        continue;
                    // Names are compared ignoring case, and the first matching row wins.
                    if (x_name.equalsIgnoreCase(k)) {
                        x_val = v.substring(pos + 1);
                        break;
                    }
                }
               
                // Values go inside single quotes, so they become XPath string literals; under
                // XPath 1.0 the operators <, >, <= and >= turn them into numbers, while = between
                // two strings compares text, so '10' = '10.0' is false.
                xpression = StringUtils.replace(xpression, new StringBuffer().append("/Process/").append(x_name).toString(),
                        new StringBuffer().append("\'").append(x_val).append("\'").toString());
            }

            // Created on the first call and kept for the life of the class.
            if (Dom == null) {
                Dom = XMLDom4jUtils.createDocument();
            }

            XPath xpath = Dom.createXPath(xpression);
            Object xobj = null;

            // The expression is evaluated against a null context object, and the method returns
            // true only when the string value equals "true" ignoring case, which is what a boolean
            // true converts to.
            String val = xpath.valueOf(xobj);

            ret = "true".equalsIgnoreCase(val);

        } catch (Exception ex) {
            // Any failure, including an XPath syntax error, is printed and rethrown as
            // WMWorkflowException with code workflowerr-0028.
            ex.printStackTrace();
            WMError error = new WMError("workflowerr-0028");
            throw new WMWorkflowException(error, ex);
        }

        return ret;

    }

    /**
     * Inserts one uos_proinsparam row per data field of the process, with an empty mode, the
     * field's type name as datatype, and an empty value for ARRAY fields or the getInitialValue
     * result otherwise; it does not look for existing rows first.
     */
    public static void initGlobalVariables(Long processinstanceId, WorkflowProcess process) throws WMWorkflowException {
        try {
            Iterator objIter = process.getDataFields().iterator();

            if (objIter != null) {
                while (objIter.hasNext()) {
                    DataField dataField = (DataField) objIter.next();

                    // The field's data type must be a BasicType; any other kind throws
                    // ClassCastException, which the catch wraps as workflowerr-0004.
                    BasicType bt = (BasicType) dataField.getDataType().getType();
                    String value = "";
                    if (bt.toString().equals("ARRAY")) {
                        value = "";
                    } else {
                        value = getInitialValue(bt, dataField.getInitialValue());
                    }
                    addProInsParam(null, processinstanceId, dataField.getName(), "", bt.toString(), value);
                }
            }
        } catch (Exception e) {
            WMError wmError = new WMError("workflowerr-0004");
            throw new WMWorkflowException(wmError, e);
        }

    }

    /**
     * A non-null initial value is returned unchanged. A null one gets a default chosen by the
     * type's numeric value: 0 gives the text "null", 1 and 2 give "0", 4 gives "1970-01-01
     * 00:00:00", 5 gives "false", and any other value, such as 3, leaves null.
     */
    public static String getInitialValue(BasicType fieldType, String initialValue) {

        switch (fieldType.getValue()) {
            case 0:
                if (initialValue == null)
                    initialValue = "null";
                break;
            case 1:
                if (initialValue == null)
                    initialValue = "0";
                break;
            case 2:
                if (initialValue == null)
                    initialValue = "0";
                break;
            case 4:
                if (initialValue == null)
                    initialValue = "1970-01-01 00:00:00";
                break;
            case 5:
                if (initialValue == null)
                    initialValue = "false";
                break;
            default:
                break;

        }
        return initialValue;
    }

    /**
     * Stores the values supplied for a process's formal parameters: each parameter is looked up in
     * the map by its id, skipped when absent, and inserted under its name with its mode text and a
     * type name.
     */
    public static void setParamters(Long pid, List formalParameters, Map parameters) throws WMWorkflowException {
        if (parameters == null) {
            return;
        }
        if ((formalParameters == null) || (parameters == null)) {
            return;
        }
        WMAttribute dataObject = null;
        try {
            for (int index = 0; index < formalParameters.size(); index++) {
                FormalParameter param = (FormalParameter) formalParameters.get(index);
                String type = null;
                String value = null;
                Object obj = parameters.get(param.getId());
                if (obj == null) {
                    continue;
                }
                Object objc = null;
                
                // 该参数可能是 WMAttribute，也可能是普通对象
                try {
                    // A WMAttribute supplies its own type through WFMCHelper and its value through
                    // String.valueOf; any other object makes the cast throw ClassCastException,
                    // and the catch then infers the type from the Java class.
                    dataObject = (WMAttribute) obj;
                    type = WFMCHelper.getEngineDataType(dataObject.getType()).toString();
                    value = String.valueOf(dataObject.getValue());
                    
                } catch (Exception e) {
                    // Example: a Long 42 gives type "INTEGER" and value "42", a Double 2.5 gives
                    // "FLOAT" and "2.5"; an object of any other class leaves type null, so the
                    // toUpperCase call below throws NullPointerException, which the outer catch
                    // reports as workflowerr-0018.
                    if (obj instanceof Integer || obj instanceof Long) {
                        type = "INTEGER";
                    } else if (obj instanceof Float || obj instanceof Double) {
                        type = "FLOAT";
                    } else if (obj instanceof Boolean) {
                        type = "BOOLEAN";
                    } else if (obj instanceof Date) {
                        type = "DATETIME";
                    } else if (obj instanceof String) {
                        type = "STRING";
                    } else if (obj instanceof Float) {
                        type = "FLOAT";
                    }
                    value = obj.toString();
                }
                if (obj == null)
                    continue;
                // A mode other than OUT, INOUT or IN is stored as an empty string.
                String paramMode = "";
                if (param.getMode() == ParameterMode.OUT) {
                	paramMode = "OUT";
                }
                if (param.getMode() == ParameterMode.INOUT) {
                	paramMode = "INOUT";
                }
                if (param.getMode() == ParameterMode.IN) {
                	paramMode = "IN";
                }
                
                // Only the WMAttribute path can yield ARRAY, because the inferred names never
                // include it; its value must be a String[], and it is joined with "|" after each
                // element, so {"a","b"} becomes "a|b|".
                if (type.toUpperCase().equals("ARRAY")) {
                    String temp = "";
                    String[] a = (String[]) dataObject.getValue();
                    for (int idx = 0; idx < a.length; idx++) {
                        temp = new StringBuffer().append(temp).append(a[idx].toString()).append(I).toString();
                    }
                    value = temp;
                }
                // Inserted through addProInsParam with a null connection, without checking for an
                // existing row of that name.
                addProInsParam(null, pid, param.getName(), paramMode, type, value);
            }
        } catch (Exception e) {
            WMError wmError = new WMError("workflowerr-0018");
            throw new WMWorkflowException(wmError, e);
        }
    }

    /**
     * Writes returned values into process variables. Each actual parameter is first appended to
     * the caller's dataFields list as an INOUT STRING FormalParameter with the actual parameter's
     * id. Then every INOUT or OUT entry whose id has a value in parameters is written under the
     * name given by its matching actual parameter.
     */
    public static void setGlobalVariables(Long pid, List dataFields, List actualParameters, Map parameters)
            throws WMWorkflowException {
        if (actualParameters != null) {
            Iterator objIter = actualParameters.iterator();
            while (objIter.hasNext()) {

                ActualParameter tfp = (ActualParameter) objIter.next();

                //转成 FormalParameter
                FormalParameter tmp = new FormalParameter(tfp.getId(), "", null, "INOUT", new DataType(BasicType.fromString("STRING")));
                dataFields.add(tmp);
            }

        }
        for (int index = 0; index < dataFields.size(); index++) {
            FormalParameter tfp = null;
            ActualParameter ap_temp = null;
            
            // Every element of dataFields must be a FormalParameter, otherwise the cast throws
            // ClassCastException, which this method does not catch.
            tfp = (FormalParameter) dataFields.get(index);

            // With no actual parameters nothing is written, and IN parameters are never written
            // back.
            if (actualParameters == null || !(tfp.getMode() == ParameterMode.INOUT || tfp.getMode() == ParameterMode.OUT)) {
                continue;
            }

            // 未找到同名实参时使用最后一个
            Iterator objIter = actualParameters.iterator();
            while (objIter.hasNext()) {
                ap_temp = (ActualParameter) objIter.next();
                // Ids are matched ignoring case.
                if (ap_temp.getId().equalsIgnoreCase(tfp.getId())) {
                    break;
                }

            }
            // The target name is the actual parameter's text with "/Process/" removed, so an
            // actual parameter "/Process/amount" writes the variable amount.
            String key = StringUtils.replace(ap_temp.getText(), "/Process/", "");

            WMAttribute dataObject = null;
            String type = null;
            String value = null;
            // The value is looked up by the formal id, so parameters must be non-null once an
            // INOUT or OUT entry is reached.
            Object obj = parameters.get(tfp.getId());
            // 返回为空就不设置
            if (obj == null) {
                continue;
            }

            Object objc = null;
            // 该参数可能是 WMAttribute，也可能是普通对象
            try {
                // Same WMAttribute-or-plain-object rule as in setParamters; here the type name
                // decides only the ARRAY handling and is not stored.
                dataObject = (WMAttribute) obj;
                type = WFMCHelper.getEngineDataType(dataObject.getType()).toString();
                value = String.valueOf(dataObject.getValue());
            } catch (Exception e) {
                if (obj instanceof Integer || obj instanceof Long) {
                    type = "INTEGER";
                } else if (obj instanceof Float || obj instanceof Double) {
                    type = "FLOAT";
                } else if (obj instanceof Boolean) {
                    type = "BOOLEAN";
                } else if (obj instanceof Date) {
                    type = "DATETIME";
                } else if (obj instanceof String) {
                    type = "STRING";
                } else if (obj instanceof Float) {
                    type = "FLOAT";
                }
                value = obj.toString();
            }
            // 返回为空就不设置
            if (obj == null)
                continue;
            // 为数组定特殊处理
            if (type.toUpperCase().equals("ARRAY")) {
                String temp = "";
                String[] a = (String[]) dataObject.getValue();
                for (int idx = 0; idx < a.length; idx++) {
                    temp = new StringBuffer().append(temp).append(a[idx].toString()).append(I).toString();
                }
                value = temp;
            }
            // setProInsParam updates an existing row or inserts one typed STRING with an empty
            // mode.
            setProInsParam(null, pid, key, value);

        }

    }

    public static void setActWrokItemId(Connection conn, Long activityinstanceid, Long WorkItemId) {
        // Stores the work item id on the activity instance row; getActWrokItemId reads it back as
        // text, with an empty result turned into null.
        String sql = "update uos_activityinstance set workItemId=? where activityinstanceid=? ";
        DAOUtils.executeUpdate(conn, sql, new Object[] {WorkItemId, activityinstanceid});
    }

    public static String getActWrokItemId(Connection conn, Long activityinstanceid) {
        String ret = "";
        String sql = "select workItemId from  uos_activityinstance where activityinstanceid=? ";
        ret = DAOUtils.executeQueryToString(conn, sql, new Object[] {activityinstanceid});
        return "".equalsIgnoreCase(ret) ? null : ret;
    }

    private static void setActReverse(Connection conn, Long activityinstanceid, Long reverse) {
        // Used by setActReverseDouble, which calls it once in each direction.
        String sql = "update uos_activityinstance set reverse=? where activityinstanceid=? ";
        DAOUtils.executeUpdate(conn, sql, new Object[] {reverse, activityinstanceid});
    }

    /**
     * Links two activity instances both ways: for 101 and 205 it sets reverse of 101 to 205 and
     * reverse of 205 to 101, both on one connection, opening and closing its own when conn is
     * null.
     */
    public static void setActReverseDouble(Connection conn, Long activityinstanceid, Long reverse) {
    	Connection currentConn  = conn;
    	boolean isNew = false;
    	if(conn == null) {
    		isNew = true;
        	currentConn = DAOUtils.getDBConnection();
    	}
    	try {
	        setActReverse(currentConn, activityinstanceid, reverse);
	        setActReverse(currentConn, reverse, activityinstanceid);
    	} catch(DAOUtilsException dae) {
    		throw dae;
    	} finally {
    		if(isNew) {
    			DAOUtils.closeConnection(currentConn);
    		}
    	}
    }

    public static String getActReverse(Connection conn, Long activityinstanceid) {
        String ret = "";
        String sql = "select reverse from  uos_activityinstance where activityinstanceid=? ";
        ret = DAOUtils.executeQueryToString(conn, sql, new Object[] {activityinstanceid});
        return "".equalsIgnoreCase(ret) ? null : ret;
    }
    /**
     * Encodes the participant as U, P or O plus its id, or an empty string for other types, and
     * writes it; a present template code must parse as a long, since Long.valueOf throws
     * NumberFormatException on text such as "A1", and is written in the same update.
     */
    public static void setActTemplateCode(Connection conn, Long activityinstanceid, WMParticipant part) {
        String v = "";
            if (part.getParticipantType() == 1) {
                v = new StringBuffer().append("U").append(part.getId()).toString();
            }
            if (part.getParticipantType() == 2) {
                v = new StringBuffer().append("P").append(part.getId()).toString();
            }
            if (part.getParticipantType() == 3) {
                v = new StringBuffer().append("O").append(part.getId()).toString();
            }
        if(part.getTemplateCode() != null) {
        String sql = "update uos_activityinstance set template_code=?,participant=? where activityinstanceid=?";
        DAOUtils.executeUpdate(conn, sql, new Object[] {Long.valueOf(part.getTemplateCode()),v, activityinstanceid});
        } else {
            String sql = "update uos_activityinstance set participant=? where activityinstanceid=?";
            DAOUtils.executeUpdate(conn, sql, new Object[] {v, activityinstanceid});
        }
    }

    public static String getActTemplateCode(Connection conn, Long activityinstanceid) {
        String ret = "";
        String sql = "select template_code from  uos_activityinstance where activityinstanceid=? ";
        ret = DAOUtils.executeQueryToString(conn, sql, new Object[] {activityinstanceid});
        return "".equalsIgnoreCase(ret) ? null : ret;
    }

    public static void setActRollbackTranIns(Connection conn, Long activityinstanceid, Long rollback_tranins) {
        // Stores the rollback_tranins value; getActRollbackTranIns returns it as text, or null
        // when empty.
        String sql = "update uos_activityinstance set rollback_tranins=? where activityinstanceid=? ";
        DAOUtils.executeUpdate(conn, sql, new Object[] {rollback_tranins, activityinstanceid});
    }

    public static String getActRollbackTranIns(Connection conn, Long activityinstanceid) {
        String ret = "";
        String sql = "select rollback_tranins from  uos_activityinstance where activityinstanceid=? ";
        ret = DAOUtils.executeQueryToString(conn, sql, new Object[] {activityinstanceid});
        return "".equalsIgnoreCase(ret) ? null : ret;
    }

    /**
     * Writes only the participant column, with the same encoding as setActTemplateCode; a
     * participant of another type writes an empty string.
     */
    public static void setActParticipant(Connection conn, Long activityinstanceid, WMParticipant part) {
        String v = "";
        if (part.getParticipantType() == 1) {
            v = new StringBuffer().append("U").append(part.getId()).toString();
        }
        if (part.getParticipantType() == 2) {
            v = new StringBuffer().append("P").append(part.getId()).toString();
        }
        if (part.getParticipantType() == 3) {
            v = new StringBuffer().append("O").append(part.getId()).toString();
        }
        String sql = "update uos_activityinstance set participant=? where activityinstanceid=? ";
        DAOUtils.executeUpdate(conn, sql, new Object[] {v,  activityinstanceid});
    }

    /**
     * Decodes the stored participant text, returning null for empty text. "U12" parses as id 12 of
     * type 1; when the type letter appears again later, as in "U12U", only the text between the
     * first and last occurrence is parsed, giving 12. Text starting with another letter returns a
     * participant whose id is never set.
     */
    public static WMParticipantImpl getActParticipant(Connection conn, Long activityinstanceid) {
        String temp="";
        String sql = "select participant from  uos_activityinstance where activityinstanceid=? ";
        temp = DAOUtils.executeQueryToString(conn, sql, new Object[] {activityinstanceid});
        if ("".equalsIgnoreCase(temp)) {
            return null;
        }
        WMParticipantImpl p= new WMParticipantImpl();
        if (temp.startsWith("U")){
            if( temp.lastIndexOf("U") >0) {
                p.setId(Integer.parseInt(temp.substring(1,temp.lastIndexOf("U"))),1);
            } else {
            p.setId(Integer.parseInt(temp.substring(1)), 1);
        }
        }
        if (temp.startsWith("P")) {
            if( temp.lastIndexOf("P") >0) {
                p.setId(Integer.parseInt(temp.substring(1,temp.lastIndexOf("P"))),2);
            } else {
            p.setId(Integer.parseInt(temp.substring(1)), 2);
        }
        }
        if (temp.startsWith("O")) {
            if( temp.lastIndexOf("O") >0) {
                p.setId(Integer.parseInt(temp.substring(1,temp.lastIndexOf("O"))),3);
            } else {
            p.setId(Integer.parseInt(temp.substring(1)), 3);
        }
        }
        return p;
    }

     /**
      * Moves data from the instance's stored XML into the tables: parameters and data fields found
      * in the XML are inserted into uos_proinsparam, runtime info is saved with saveRunTimeInfo,
      * activity-instance columns are updated, and FLAG is set to '2'. The body runs only when the
      * count of the instance's rows with flag '1' or '2' is "0", so a repeat call does nothing.
      */
     public static void breakUpXml(Connection conn,Long processinstanceid) throws WMWorkflowException, ProcessDefinitionException, Exception  {
        Connection currentConn  = conn;
        boolean isNew = false;
        if(conn == null) {
            isNew = true;
            currentConn = DAOUtils.getDBConnection();
        }
         try {
        
        //判断是否已经切割
        if ("0".equalsIgnoreCase(DAOUtils.executeQueryToString(currentConn,"select count(*) from uos_processinstance where processinstanceid=? and flag in ('1','2') ", new Object[] {processinstanceid}))){
        
        //获取xml
        byte[] bs = processInstanceDao.getRelevantData(processinstanceid);
        
        
        // The stored bytes are turned into text with new String(bs), which uses the platform
        // default charset, and parsed into this ProcessData.
        ProcessData pdata = ProcessDataFactory.getProcessData();
        //解析PROCEDATA
        pdata.fromXML(new String(bs));
        
        //注意变量的非空判断
        String temp = "";
        Object obj = null;
        
        //定义获取
        String workflowDefineId = DAOUtils.executeQueryToString(currentConn," select packagedefineid from uos_processinstance where processinstanceid=? ", new Object[] {processinstanceid});
        // With an empty package define id the parameter and variable copy is skipped, but runtime
        // info, activity data and the flag are still written.
        if(!"".equalsIgnoreCase(workflowDefineId)){
            WorkflowProcess pprocess = ProcessDefinitionRepository.singleton().findProcessDefinitionById(workflowDefineId);
        
            //输入参数
            List formalParameters = new ArrayList();
            formalParameters = pprocess.getFormalParameters();
        if(formalParameters != null) {
            
            for (int index = 0; index < formalParameters.size(); index++) {
                FormalParameter param = (FormalParameter) formalParameters.get(index);
                // Values are looked up in the XML by parameter name; a null value is skipped, and
                // each found value is inserted with an empty mode and the definition's type name,
                // without checking for an existing row.
                temp = pdata.getParamter(param.getName());
                if (temp == null )
                    continue;
                String dataType = "";
                dataType = param.getDataType().getType().toString();
                ProcessDataExp.addProInsParam(currentConn,processinstanceid, param.getName(), "", dataType, temp);
            }
        }
        //流程变量
        List datafields = new ArrayList();
        datafields = pprocess.getDataFields();
        if(datafields != null) {
            for (int index = 0; index < datafields.size(); index++) {
                DataField param = (DataField) datafields.get(index);
                // Data fields are copied by the same rule as the formal parameters above.
                temp = pdata.getParamter(param.getName());
                if (temp == null )
                    continue;
                String dataType = "";
                dataType = param.getDataType().getType().toString();
                ProcessDataExp.addProInsParam(currentConn,processinstanceid, param.getName(), "", dataType, temp);
            }
            }
        }
      
        //运行时参数
        ProcessDataExp.saveRunTimeInfo(currentConn,processinstanceid,pdata.getRuntimeInfo());
        
        //活动数据
        
        String[] str_aiids =
            DAOUtils.executeQueryToStringArray(currentConn, "select activityinstanceid from uos_activityinstance where processinstanceid=? order by activityinstanceid ", new Object[] {processinstanceid});
        // Each activity instance of the process, in id order, gets one UPDATE listing only the
        // columns whose XML value is non-empty. Example: template code "10" and work item "77"
        // build " TEMPLATE_CODE = ? , WORKITEMID = ? ,", the trailing comma is cut, and the
        // parameters are ["10", "77", id]; with no values, no statement runs.
        if (str_aiids != null) {
            String sql = "";
                for (int i = 0; i < str_aiids.length; i++) {
                String activityinstanceid = str_aiids[i];
                    String templatecode = pdata.getTemplateCodeToActivityInstance(activityinstanceid);
                    String reverse = pdata.getReverseActivityInstanceId(activityinstanceid);
                    String workitemid = pdata.getWorkItemId(activityinstanceid);
                    String rollback_tranins =  pdata.getRollBackTranInsToActivityInstance(activityinstanceid);
                    
                    //参与者
                    WMParticipant part = pdata.getParticipantFromActivityInstance(activityinstanceid);
                    
                    String tempsql = "";
                    List sqlParams = new ArrayList();
                    //当值不为空是用UPDATE值
                    if(templatecode != null && !"".equalsIgnoreCase(templatecode)) {
                        tempsql = new StringBuffer().append(tempsql).append(" TEMPLATE_CODE = ? ,").toString();
                        sqlParams.add(templatecode);
                    }
                    if(reverse != null && !"".equalsIgnoreCase(reverse)) {
                        tempsql =  new StringBuffer().append(tempsql).append(" REVERSE = ? ,").toString();
                        sqlParams.add(reverse);
                    }
                    if(workitemid != null && !"".equalsIgnoreCase(workitemid)) {
                        tempsql =  new StringBuffer().append(tempsql).append(" WORKITEMID = ? ,").toString();
                        sqlParams.add(workitemid);
                    }
                    if(rollback_tranins != null && !"".equalsIgnoreCase(rollback_tranins)) {
                        tempsql =  new StringBuffer().append(tempsql).append(" ROLLBACK_TRANINS = ? ,").toString();
                        sqlParams.add(rollback_tranins);
                    }
      
                    
                    //参与者
                    if(part != null) {
                        String v_part = "";
                        if (part.getParticipantType() == 1) {
                            v_part = new StringBuffer().append("U").append(part.getId()).toString();
                        }
                        if (part.getParticipantType() == 2) {
                            v_part = new StringBuffer().append("P").append(part.getId()).toString();
                        }
                        if (part.getParticipantType() == 3) {
                            v_part = new StringBuffer().append("O").append(part.getId()).toString();
                        }
                        if(!"".equalsIgnoreCase(v_part)) {
                            tempsql =  new StringBuffer().append(tempsql).append(" PARTICIPANT = ? ,").toString();
                            sqlParams.add(v_part);
                        }
                     }
                    
                    if( !"".equalsIgnoreCase(tempsql)) {
                        //活动取值
                        sql = new StringBuffer().append(" update uos_activityinstance set ").append(tempsql.substring(0, tempsql.length() - 1)).append(" where ACTIVITYINSTANCEID=? ").toString();
                        // The activity instance id is added last to match the final placeholder in
                        // the WHERE clause.
                        sqlParams.add(activityinstanceid);
                        DAOUtils.executeUpdate(currentConn, sql, sqlParams.toArray());
                    }
                }
        }
       //标记为已切割
        DAOUtils.executeUpdate(currentConn,  " update uos_processinstance set FLAG='2' where PROCESSINSTANCEID=? ", new Object[] {processinstanceid});
        }
        } catch(Exception ex){
          // Exceptions pass through unchanged; the finally closes the connection only when this
          // method opened it.
          throw ex;
        } finally {
            if(isNew) {
                DAOUtils.closeConnection(currentConn);
            }
        }
    }
    
    /**
     * Returns an empty string; instances of this class hold no data of their own.
     */
    public String asXML() throws WMWorkflowException {
        return "";
    }

    /**
     * Ignores its input and changes nothing.
     */
    public void fromXML(String xmlSource) throws WMWorkflowException {

    }


    public static void main(String[] args) {

       
    }

}
