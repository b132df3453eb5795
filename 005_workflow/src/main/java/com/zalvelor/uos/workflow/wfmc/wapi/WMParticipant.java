/*
 * Participant contract exposing ids, the owning position and organization, login name and
 * password, staff name, a type number and a template code.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public interface WMParticipant
{
    /**
     * Each participant kind has a type number, a three-letter code and a one-letter prefix, listed
     * in the same order: user, position, organization.
     */
    public static final int USERTYPE = 1;
    public static final int POSITIONTYPE = 2;
    public static final int ORGANIZATIONTYPE = 3;
    public static final String USER = "STA";
    public static final String POSITION = "JOB";
    public static final String ORGANIZATION = "ORG";
    public static final String USER_PRE = "U";
    public static final String POSITION_PRE = "P";
    public static final String ORGANIZATION_PRE = "O";

    int getId();

    /*得到给定用户所属的职位*/
    int getPositionId();
    /*得到给定用户所属的机构*/
    int getOrganizationId();

    String getUserName();
    String getPassWord();

    String getStaffName();

    int getParticipantType();

    String getTemplateCode();
}
