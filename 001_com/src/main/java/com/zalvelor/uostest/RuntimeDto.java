package com.zalvelor.uostest;

/**
 * This class represents a runtime.
 */
public class RuntimeDto
{

    /**
     * All fields are plain strings. RuntimeConfig.refresh fills bizclassPath, hotFlag as "true" or
     * "false", and comments, which carry either a success note or an exception message. A failed
     * refresh leaves bizclassPath and hotFlag null.
     */
    private String serverAddr;
    private String serverType;
    private String bizclassPath;
    private String bizlibPath;
    private String hotFlag;
    private String comments;

    public static void main(String args[])
    {}

    /**
     * Method getServerAddr.
     * @return String
     */
    public String getServerAddr()
    {
        return (serverAddr);
    }

    /**
     * Method setServerAddr.
     * @param serverAddr String
     */
    public void setServerAddr(String serverAddr)
    {
        this.serverAddr = serverAddr;
    }

    /**
     * Method getServerType.
     * @return String
     */
    public String getServerType()
    {
        return (serverType);
    }

    /**
     * Method setServerType.
     * @param serverType String
     */
    public void setServerType(String serverType)
    {
        this.serverType = serverType;
    }

    /**
     * Method getBizclassPath.
     * @return String
     */
    public String getBizclassPath()
    {
        return (bizclassPath);
    }

    /**
     * Method setBizclassPath.
     * @param bizclassPath String
     */
    public void setBizclassPath(String bizclassPath)
    {
        this.bizclassPath = bizclassPath;
    }

    /**
     * Method getBizlibPath.
     * @return String
     */
    public String getBizlibPath()
    {
        return (bizlibPath);
    }

    /**
     * Method setBizlibPath.
     * @param bizlibPath String
     */
    public void setBizlibPath(String bizlibPath)
    {
        this.bizlibPath = bizlibPath;
    }

    /**
     * Method getHotFlag.
     * @return String
     */
    public String getHotFlag()
    {
        return (hotFlag);
    }

    /**
     * Method setHotFlag.
     * @param hotFlag String
     */
    public void setHotFlag(String hotFlag)
    {
        this.hotFlag = hotFlag;
    }

    /**
     * Method getComments.
     * @return String
     */
    public String getComments()
    {
        return (comments);
    }

    /**
     * Method setComments.
     * @param comments String
     */
    public void setComments(String comments)
    {
        this.comments = comments;
    }
}
