package com.zalvelor.uos.service.logger.dto;

import java.io.Serializable;

/**
 * One page of system logs: the page (from 1), page size, number of pages (totalSize), number of records, and the logs as DTOs or as XML.
 */
public class SystemLogPageDto implements Serializable
{
    /**
     * number of pages
     */
    private int totalSize;

    /**
     * page index, from 1
     */
    private int pageIndex;

    /**
     * page size
     */
    private int pageSize;

    /**
     * number of records
     */
    private int totalRecords;

    /**
     * logs of the page
     */
    private SystemLogDto[] systemLogDtos;

    /**
     * logs of the page as XML
     */
    private String systemLogXML;

    public int getTotalSize()
    {
        return totalSize;
    }

    public void setTotalSize(int totalSize)
    {
        this.totalSize = totalSize;
    }

    public int getPageIndex()
    {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex)
    {
        this.pageIndex = pageIndex;
    }

    public int getPageSize()
    {
        return pageSize;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    public int getTotalRecords()
    {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords)
    {
        this.totalRecords = totalRecords;
    }

    public SystemLogDto[] getSystemLogDtos()
    {
        return systemLogDtos;
    }

    public void setSystemLogDtos(SystemLogDto[] systemLogDtos)
    {
        this.systemLogDtos = systemLogDtos;
    }

    public String getSystemLogXML()
    {
        return systemLogXML;
    }

    public void setSystemLogXML(String systemLogXML)
    {
        this.systemLogXML = systemLogXML;
    }
}
