/*
 * Builds XML strings by hand for three kinds of value objects: Job records with organisation, post
 * and path details, Staff records reduced to an id and names, and JobAbility records. Each method
 * opens "<items>", appends one single-quoted "<item/>" per array element, closes the root and
 * returns the string, passing text attributes through escapeAttr. Text fields that are
 * null-checked become empty attributes, while unchecked ones become the text "null". Any failure
 * is logged and rethrown as OAASException with code oaas-0100.
 */
package com.zalvelor.uos.oaas.xml;

import com.zalvelor.uos.oaas.exception.OAASError;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.JobAbility;
import com.zalvelor.uos.oaas.vo.Staff;

import org.apache.log4j.Logger;

public class JobXml {
    /**
     * Runs during static initialization: loadClass fills jobXmlClass, which then names the log4j
     * logger.
     */
    private static Logger log = Logger.getLogger(
            JobXml.jobXmlClass == null ? (JobXml.jobXmlClass =
            loadClass("com.zalvelor.uos.oaas.xml.JobXml")) : JobXml.jobXmlClass);

    private JobXml() { }

    /**
     * Attributes per job appear in this order: jobId, calendarId, orgId, orgName, postId,
     * postName, jobName, comments, orgPathName, isBasic, type. An empty array gives
     * "<items></items>".
     */
    public static String arrayToXml( Job[] jobs ) throws OAASException {

        try {
            StringBuffer sb = new StringBuffer("<items>");

            for ( int i = 0; i < jobs.length; i++ ) {
                // The id values are appended in their string form and are not escaped.
                sb.append("<item jobId='").append(jobs[i].getJobId());
                sb.append("' calendarId='").append(jobs[i].getCalendarId());
                sb.append("' orgId='").append(jobs[i].getOrgId());
                sb.append("' orgName='");
                String orgName = jobs[i].getOrgName();
                if ( orgName != null ) {
                    sb.append(escapeAttr(orgName));
                }
                sb.append("' postId='").append(jobs[i].getPostId());
                sb.append("' postName='");
                String postName = jobs[i].getPostName();
                if ( postName != null ) {
                    sb.append(escapeAttr(postName));
                }
                // jobName has no null check, so a null name is written as "null" rather than left
                // empty.
                sb.append("' jobName='").append(escapeAttr(jobs[i].getJobName()));
                sb.append("' comments='");
                String comments = jobs[i].getComments();
                if ( comments != null ) {
                    sb.append(escapeAttr(comments));
                }
                sb.append("' orgPathName='");
                String orgPathName = jobs[i].getOrgPathName();
                if ( orgPathName != null ) {
                    sb.append(escapeAttr(orgPathName));
                }
                sb.append("' isBasic='");
                String isBasic = jobs[i].getIsBasic();
                if ( isBasic != null ) {
                    sb.append(escapeAttr(isBasic));
                }
                // When the job has no type, "1" is written, so every item carries a non-empty type
                // attribute.
                sb.append("' type='");
                String type = jobs[i].getType();
                if ( type != null ) {
                    sb.append(escapeAttr(type));
                }else
                	sb.append("1");
                sb.append("'/>");
            }

            sb.append("</items>");

            return sb.toString();
        } catch ( Exception e ) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
    }
    
    /**
     * Takes Staff objects rather than Job objects. Each item carries staffId, staffName and
     * userName, and a null name is written as "null" because escapeAttr is called without a check.
     */
    public static String arrayToXmlSimple( Staff[] staffs ) throws OAASException {

        try {
            StringBuffer sb = new StringBuffer("<items>");

            for ( int i = 0; i < staffs.length; i++ ) {
                sb.append("<item staffId='").append(staffs[i].getStaffId());
                sb.append("' staffName='").append(escapeAttr(staffs[i].getStaffName()));
                sb.append("' userName='").append(escapeAttr(staffs[i].getUserName()));
                sb.append("'/>");
            }

            sb.append("</items>");

            return sb.toString();
        } catch ( Exception e ) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
    }

    /*获取职位能力树时用*/
    public static String jobAbilityToTree( JobAbility[] jobAbility ) throws OAASException {
        // Produces a flat list with one item per ability, holding jobId, Id, abilityName and
        // comments; items are not nested under their job. A null abilityName or comments is
        // written as "null".
        try {
            StringBuffer sb = new StringBuffer("<items>");

            for ( int i = 0; i < jobAbility.length; i++ ) {
                sb.append("<item jobId='").append(jobAbility[i].getJobId());
                sb.append("' Id='").append(jobAbility[i].getId());
                sb.append("' abilityName='").append(escapeAttr(jobAbility[i].getAbilityName()));
                sb.append("' comments='").append(escapeAttr(jobAbility[i].getComments())).append("'/>");
                }
            sb.append("</items>");
            return sb.toString();
        } catch ( Exception e ) {
            log.error(e.getMessage());
            OAASError err = new OAASError("oaas-0100");
            throw new OAASException(err, e);
        }
    }
    
    
    /**
     * Attributes are single-quoted, so the apostrophe is escaped too. For example, "R&D's" becomes
     * "R&amp;D&#39;s".
     */
    private static String escapeAttr( Object value ) {
        String s = String.valueOf(value);
        StringBuffer out = new StringBuffer(s.length());
        for ( int i = 0; i < s.length(); i++ ) {
            char c = s.charAt(i);
            switch ( c ) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '\'': out.append("&#39;"); break;
                case '"': out.append("&quot;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError. In this class it is called from
     * the log initializer.
     */
    static Class loadClass( String s ) {
        try {
            return Class.forName(s);
        } catch ( ClassNotFoundException classnotfoundexception ) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Has no initializer, so the Class set while log was being initialized keeps its value.
     */
    static Class jobXmlClass;
}
