/*
 * Keeps an in-memory queue of ready sequence values per configured name and hands them out on
 * request. init creates one queue per configured sequence in seqpool and starts a daemon
 * SequenceHandler thread that refills it, while getGidByName only polls that queue. Each fetch
 * takes its value from the SequenceGenerator bean or from the DAO, as isUseNewGid selects.
 * gidConfig must be set before init, and init must run before any lookup.
 */
package com.zalvelor.uos.gid.service;

import com.zalvelor.uos.base.bean.BeanContextProxy;
import com.zalvelor.uos.base.sequence.SequenceService;
import com.zalvelor.uos.gid.dao.SequenceDAO;
import com.zalvelor.uos.gid.dao.SequenceDAOImpl;
import com.welvitor.gidServer.inf.SequenceGenerator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Logger;

/**
 * 
 * 序列号生成器
 *
 */
public class SequenceServiceGid implements SequenceService {

    private static final Logger logger = Logger.getLogger(SequenceServiceGid.class);
    private GidConfig gidConfig;
    private SequenceDAO sequenceDAO;
    /**
     * Only the exact value "Y" selects the SequenceGenerator bean; any other value, including
     * null, uses the DAO.
     */
    private String isUseNewGid;
    /**
     * Shared between the refill threads, which add values, and callers of getGidByName, which
     * remove them; each name has its own queue.
     */
    private ConcurrentMap<String, Queue<Long>> seqpool = new ConcurrentHashMap<String, Queue<Long>>();

    public void init() {
        // Any DAO supplied through setSequenceDAO is replaced here.
        sequenceDAO = new SequenceDAOImpl(gidConfig);
        Map<String, String> seqConfigMap = gidConfig.getSeqConfigMap();
        Set<String> seqs = seqConfigMap.keySet();
        Iterator<String> it = seqs.iterator();
        while (it.hasNext()) {
            String key = it.next();
            String value = seqConfigMap.get(key);
            // Each value holds three comma-separated fields; for "100,50,1" the handler keeps at
            // least 100 values cached, adds 50 per fetch and passes 1 as the minimum.
            String[] args = value.split(",");
            logger.info("--gid--"+key+",value:"+value);
            String sequenceName = key;
            int minCacheSize = Integer.parseInt(args[0]);
            int incrementSize = Integer.parseInt(args[1]);
            long minValue = Long.valueOf(args[2]);
            Queue<Long> queue = new ConcurrentLinkedQueue<Long>();
            // The queue is registered before its thread starts, so lookups find it even while it
            // is still empty.
            seqpool.put(sequenceName, queue);
            logger.warn("初始化sequence=" + sequenceName + "中...");
            SequenceHandler sequencHandler = new SequenceHandler(sequenceName, minCacheSize, incrementSize, minValue, queue);
            Thread t = new Thread(sequencHandler, args[0] + "-Handler-");
            t.setDaemon(true);
            t.start();
        }
    }

    /**
     * An unknown name fails at once. Otherwise the queue is polled up to tryTimes times, one
     * second apart, before this throws. A tryTimes of zero or less throws without polling.
     */
    public Long getGidByName(String name) {
        Long seq = null;
        int tryTimes = gidConfig.getTryTimes();
        for (int i = 0; i < tryTimes; i++) {
            Queue<Long> queue = seqpool.get(name);
            if (queue == null) {
                throw new RuntimeException("当前SEQ在应用配置文件中没配置，无法生成,SEQ NAME=" + name);
            }
            try {
                // poll returns null when the queue is empty, which leads to the wait below.
                seq = queue.poll();
            } catch (Exception e) {
            }
            if (seq != null) {
                return seq;
            }
            logger.warn("缓存sequence[" + name + "]消息队列中获取不到seq_id");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                logger.warn("休眠失败!");
            }
        }
        throw new RuntimeException("从GID服务端获取数据失败" + tryTimes + "次仍无法获取" + name + "，终止!");
    }

    /**
     * 序列号处理类
     *
     */
    class SequenceHandler implements Runnable {

        private String seqName;
        private int minCacheSize;
        private long incrementSize;
        private long minValue;
        private Queue<Long> seqQueue;
        private int tryTimes;

        public SequenceHandler(String seqName, int minCacheSize, int incrementSize, long minValue, Queue<Long> seqQueue) {
            super();
            this.seqName = seqName;
            this.minCacheSize = minCacheSize;
            this.minValue = minValue;
            this.seqQueue = seqQueue;
            this.incrementSize = incrementSize;
            this.tryTimes = gidConfig.getTryTimes();

        }

        /**
         * Runs until interrupted, topping the queue up to minCacheSize and then checking again
         * every 100 ms.
         */
        public void run() {
            while (!Thread.currentThread().isInterrupted()) {
                // Reset on each outer pass, so after an error pause the failure count starts again
                // from zero.
                int getSeqValueFaildTimes = 0;
                try {
                    while (seqQueue.size() < minCacheSize) {
                        Long seqValue;
                        if ("Y".equals(isUseNewGid)) {
                            SequenceGenerator sequenceGenerator = (SequenceGenerator) BeanContextProxy.getBean("sequenceGenerator");
                            // The generator's result is still expanded by the configured
                            // incrementSize.
                            seqValue = sequenceGenerator.getSequence(seqName, gidConfig.getSysCode());
                        } else {
                            seqValue = sequenceDAO.getSequence(seqName, incrementSize, minValue);
                        }
                        // A returned start is expanded into incrementSize consecutive values; 1000
                        // with incrementSize 3 gives 1000, 1001 and 1002. Values already queued
                        // are skipped.
                        if (seqValue != null && (-1 != seqValue)) {
                            List<Long> temp = new ArrayList<Long>();
                            for (int i = 0; i < incrementSize; i++) {
                                Long s = seqValue++;
                                if (!seqQueue.contains(s))
                                    temp.add(s);
                            }
                            seqQueue.addAll(temp);
                        } else {
                            // Null or -1 counts as a failure. With tryTimes 3, the first four
                            // failures each sleep 30 ms and the fifth throws.
                            if (getSeqValueFaildTimes++ > tryTimes) {
                                throw new RuntimeException("获取序列值异常，得到的值为:" + seqValue);
                            }
                            Thread.sleep(30);
                        }
                    }
                    Thread.sleep(100);
                } catch (Exception ex) {
                    // An interrupt during any sleep ends the thread.
                    if (ex instanceof InterruptedException) {
                        return;
                    }
                    try {
                        // Once the failure limit has been passed the handler waits 30 seconds;
                        // other errors, such as DAO exceptions, wait one second.
                        if (getSeqValueFaildTimes > tryTimes) {
                            Thread.sleep(30 * 1000);
                        } else {
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException ie) {
                        logger.warn(ex.getMessage());
                        return;
                    }
                    logger.warn(ex.getMessage());
                }
            }
        }
    }

    public GidConfig getGidConfig() {
        return gidConfig;
    }

    public void setGidConfig(GidConfig gidConfig) {
        this.gidConfig = gidConfig;
    }

    public SequenceDAO getSequenceDAO() {
        return sequenceDAO;
    }

    public void setSequenceDAO(SequenceDAO sequenceDAO) {
        this.sequenceDAO = sequenceDAO;
    }

    public String getIsUseNewGid() {
        return isUseNewGid;
    }

    public void setIsUseNewGid(String isUseNewGid) {
        this.isUseNewGid = isUseNewGid;
    }
}
