/*
 * Picks, from session state, which JobPrivilegeManagerWeb or RolePrivilegeManagerWeb query to run,
 * and returns that query's XML string unchanged. Each of the five find methods reads three session
 * attributes (staff, job and specialJob) through the request set by setServletRequest. Two tests
 * decide which of four delegate calls is made on a freshly created manager: whether job's id
 * equals -1, and whether specialJob is present. item is always passed through, and strbuf is
 * passed in three of the four branches. The request must be set before any find method runs.
 */
package com.zalvelor.uos.oaas.web;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.oaas.exception.OAASException;
import com.zalvelor.uos.oaas.service.jobprivmanager.JobPrivilegeManagerWeb;
import com.zalvelor.uos.oaas.service.roleprivmanager.RolePrivilegeManagerWeb;
import com.zalvelor.uos.oaas.vo.Job;
import com.zalvelor.uos.oaas.vo.Staff;
import com.zalvelor.uos.runtime.WebController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * The request field is shared by every find method, so an instance answers for whichever request
 * was set last.
 */
public class WebPrivilegeManager implements WebController
{
    private HttpServletRequest httpServletRequest = null;
    private HttpServletResponse httpServletResponse = null;

    public WebPrivilegeManager()
    {
    }

    /**
     * Required before any find method. Each one calls getSession on this field and would throw
     * NullPointerException while it is still null.
     */
    public void setServletRequest(HttpServletRequest httpServletRequest)
    {
        this.httpServletRequest = httpServletRequest;
    }

    public void setServletResponse(HttpServletResponse httpServletResponse)
    {
        this.httpServletResponse = httpServletResponse;
    }

    /**
     * 根据会话中的岗位和特殊岗位查询未拥有的权限xml
     * @return 未拥有的权限xml
     */
    public String findPrivsJobNotHoldXml(int item, boolean strbuf) throws OAASException, UOSException
    {
        // getSession() creates a new empty session when none exists. In that case job is null and
        // getJobId below throws NullPointerException, so the session must already hold job, and
        // also staff for the branch that reads it.
        HttpSession session = httpServletRequest.getSession();
        Staff user = (Staff)session.getAttribute("staff");
        Job specialJob = (Job)session.getAttribute("specialJob");
        Job job = (Job)session.getAttribute("job");
        int jobId = job.getJobId();
        JobPrivilegeManagerWeb jobPrivilegeManagerWeb = new JobPrivilegeManagerWeb();
        // There are four cases: no job id and no special job, job only, special job only, or both.
        // For example, jobId 5 with specialJob id 9 reaches the last branch and calls
        // findPrivsJob4NotHoldXml(5, 9, item, strbuf).
        if (jobId == -1 && specialJob == null)
        {
            // staff is read only here. Staff id 0 gets the one-argument query, any other staff
            // gets an empty item list, and strbuf is not used in this case.
            if (user.getStaffId() == 0)//admin
                return jobPrivilegeManagerWeb.findPrivsJob1NotHoldXml(item);
            else
                return "<items></items>";
        } else if (jobId != -1 && specialJob == null)
        {
            return jobPrivilegeManagerWeb.findPrivsJob3NotHoldXml(jobId, item, strbuf);
        } else if (jobId == -1 && specialJob != null)
        {
            // The special job's id takes jobId's place in the same single-job query. For example,
            // jobId -1 with specialJob id 9 calls findPrivsJob3NotHoldXml(9, item, strbuf).
            return jobPrivilegeManagerWeb.findPrivsJob3NotHoldXml(specialJob.getJobId(), item, strbuf);
        } else
            return jobPrivilegeManagerWeb.findPrivsJob4NotHoldXml(jobId, specialJob.getJobId(), item, strbuf);
    }

    /**
     * 根据会话中的岗位和特殊岗位查询未拥有的权限xml
     * @return 未拥有的权限xml
     */
    public String findPrivsStaffNotHoldXml(int item, boolean strbuf) throws OAASException, UOSException
    {
        HttpSession session = httpServletRequest.getSession();
        Staff user = (Staff)session.getAttribute("staff");
        Job specialJob = (Job)session.getAttribute("specialJob");
        Job job = (Job)session.getAttribute("job");
        int jobId = job.getJobId();
        JobPrivilegeManagerWeb jobPrivilegeManagerWeb = new JobPrivilegeManagerWeb();
        // This is the same four-way selection as findPrivsJobNotHoldXml, except that every branch
        // calls an overload of JobPrivilegeManagerWeb.findPrivsStaffNotHoldXml, chosen by argument
        // count: one, three or four.
        if (jobId == -1 && specialJob == null)
        {
            if (user.getStaffId() == 0)//admin
                return jobPrivilegeManagerWeb.findPrivsStaffNotHoldXml(item);
            else
                return "<items></items>";
        } else if (jobId != -1 && specialJob == null)
        {
            return jobPrivilegeManagerWeb.findPrivsStaffNotHoldXml(jobId, item, strbuf);
        } else if (jobId == -1 && specialJob != null)
        {
            return jobPrivilegeManagerWeb.findPrivsStaffNotHoldXml(specialJob.getJobId(), item, strbuf);
        } else
            return jobPrivilegeManagerWeb.findPrivsStaffNotHoldXml(jobId, specialJob.getJobId(), item, strbuf);
    }
    
    /**
     * 根据会话中的岗位和特殊岗位查询未拥有的权限xml
     * @return 未拥有的权限xml
     */
    public String findPrivsRoleNotHoldXml(int item, boolean strbuf) throws OAASException, UOSException
    {
        HttpSession session = httpServletRequest.getSession();
        Staff user = (Staff)session.getAttribute("staff");
        Job specialJob = (Job)session.getAttribute("specialJob");
        Job job = (Job)session.getAttribute("job");
        int jobId = job.getJobId();

        // Role privileges come from RolePrivilegeManagerWeb, while the branch choice is the same
        // as in the two methods above.
        RolePrivilegeManagerWeb rolePrivilegeManagerWeb = new RolePrivilegeManagerWeb();
        if (jobId == -1 && specialJob == null)
        {
            if (user.getStaffId() == 0)//admin
                return rolePrivilegeManagerWeb.findPrivsRoleNotHoldXml(item);
            else
                return "<items></items>";
        } else if (jobId != -1 && specialJob == null)
        {
            return rolePrivilegeManagerWeb.findPrivsRole3NotHoldXml(jobId, item, strbuf);
        } else if (jobId == -1 && specialJob != null)
        {
            return rolePrivilegeManagerWeb.findPrivsRole3NotHoldXml(specialJob.getJobId(), item, strbuf);
        } else
            return rolePrivilegeManagerWeb.findPrivsRole4NotHoldXml(jobId, specialJob.getJobId(), item, strbuf);
    }

    /**
     * 根据会话中的岗位和特殊岗位查询未拥有的角色xml
     * @return 未拥有的角色xml
     */
    public String findRolesJobNotHoldXml(int item, boolean strbuf) throws OAASException, UOSException
    {
        HttpSession session = httpServletRequest.getSession();
        Staff user = (Staff)session.getAttribute("staff");
        Job specialJob = (Job)session.getAttribute("specialJob");
        Job job = (Job)session.getAttribute("job");
        int jobId = job.getJobId();
        JobPrivilegeManagerWeb jobPrivilegeManagerWeb = new JobPrivilegeManagerWeb();
        // The same four-way selection, routed to the role queries of JobPrivilegeManagerWeb:
        // findRolesJob1, findRolesJob3 and findRolesJob4.
        if (jobId == -1 && specialJob == null)
        {
            if (user.getStaffId() == 0)//admin
                return jobPrivilegeManagerWeb.findRolesJob1NotHoldXml(item);
            else
                return "<items></items>";
        } else if (jobId != -1 && specialJob == null)
        {
            return jobPrivilegeManagerWeb.findRolesJob3NotHoldXml(jobId, item, strbuf);
        } else if (jobId == -1 && specialJob != null)
        {
            return jobPrivilegeManagerWeb.findRolesJob3NotHoldXml(specialJob.getJobId(), item, strbuf);
        } else
            return jobPrivilegeManagerWeb.findRolesJob4NotHoldXml(jobId, specialJob.getJobId(), item, strbuf);
    }

    /**
     * 根据会话中的岗位和特殊岗位查询未拥有的角色xml
     * @return 未拥有的角色xml
     */
    public String findRolesStaffNotHoldXml(int item, boolean strbuf) throws OAASException, UOSException
    {
        HttpSession session = httpServletRequest.getSession();
        Staff user = (Staff)session.getAttribute("staff");
        Job specialJob = (Job)session.getAttribute("specialJob");
        Job job = (Job)session.getAttribute("job");
        int jobId = job.getJobId();
        JobPrivilegeManagerWeb jobPrivilegeManagerWeb = new JobPrivilegeManagerWeb();
        // The same selection again, using the one-, three- and four-argument overloads of
        // findRolesStaffNotHoldXml.
        if (jobId == -1 && specialJob == null)
        {
            if (user.getStaffId() == 0)//admin
                return jobPrivilegeManagerWeb.findRolesStaffNotHoldXml(item);
            else
                return "<items></items>";
        } else if (jobId != -1 && specialJob == null)
        {
            return jobPrivilegeManagerWeb.findRolesStaffNotHoldXml(jobId, item, strbuf);
        } else if (jobId == -1 && specialJob != null)
        {
            return jobPrivilegeManagerWeb.findRolesStaffNotHoldXml(specialJob.getJobId(), item, strbuf);
        } else
            return jobPrivilegeManagerWeb.findRolesStaffNotHoldXml(jobId, specialJob.getJobId(), item, strbuf);
    }
}
