package com.zalvelor.uos.helpers;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;

/**
 * <p>Title: JMSHelper</p>
 * <p>Description: JMS辅助类，提供JMS简便的操作API
 */
public class JMSHelper {
    //JMS QueueConnectionFactory缓存
    private static final Map JMS_QUEUE_FACTORYS = Collections.synchronizedMap(new HashMap());
    //JMS TopicConnectionFactory缓存
    private static final Map JMS_TOPIC_FACTORYS = Collections.synchronizedMap(new HashMap());
    //JMS Queue缓存
    private static final Map JMS_QUEUES = Collections.synchronizedMap(new HashMap());
    //JMS Topic缓存
    private static final Map JMS_TOPICS = Collections.synchronizedMap(new HashMap());

    /**
     * Protected rather than private, so the class can still be subclassed. Every member is static,
     * so the four caches are shared by all callers in the class loader. Only the queue and topic
     * caches can be cleared; cached factories stay until the class is unloaded.
     */
    protected JMSHelper() {
    }

    /**
     * 获取JMS QueueConnectionFactory
     * @return QueueConnectionFactory
     * @throws Exception
     */    
    public static QueueConnectionFactory getQueueConnectionFactory() throws Exception {
        // Uses the shared default context from NamingHelper and the factory name read from
        // Resources.properties through JNDINames.
        return getQueueConnectionFactory(NamingHelper.singleton().getInitialContext(), JNDINames.QUEUE_CONNECTION_FACTORY);
    }

    /**
     * 获取JMS QueueConnectionFactory
     * @param queueConnectionFactory QueueConnectionFactory
     * @return QueueConnectionFactory
     * @throws Exception
     */    
    public static QueueConnectionFactory getQueueConnectionFactory(
            String queueConnectionFactory) throws Exception {
        return getQueueConnectionFactory(NamingHelper.singleton().getInitialContext(), queueConnectionFactory);
    }

    /**
     * 获取JMS QueueConnectionFactory
     * @param ctx InitialContext
     * @return QueueConnectionFactory
     * @throws Exception
     */    
    public static QueueConnectionFactory getQueueConnectionFactory(Context ctx) throws Exception {
        return getQueueConnectionFactory(ctx, JNDINames.QUEUE_CONNECTION_FACTORY);
    }

    /**
     * 获取JMS QueueConnectionFactory
     * @param ctx InitialContext
     * @param queueConnectionFactory QueueConnectionFactory
     * @return QueueConnectionFactory
     * @throws Exception
     */    
    public static QueueConnectionFactory getQueueConnectionFactory(Context ctx,
            String queueConnectionFactory) throws Exception {
        // The cache is keyed by JNDI name only, not by context. A factory first found through one
        // context is returned for the same name when another context is passed.
        QueueConnectionFactory factory = (QueueConnectionFactory) JMS_QUEUE_FACTORYS.get(queueConnectionFactory);
        if (factory == null) {
            // A failing lookup throws before anything is stored, so the next call tries again. A
            // name bound to another type fails here with ClassCastException.
            factory = (QueueConnectionFactory) ctx.lookup(queueConnectionFactory);
            // If lookup returns null, null is stored, but get then returns null again, so every
            // call repeats the lookup.
            JMS_QUEUE_FACTORYS.put(queueConnectionFactory, factory);
        }
        return factory;
    }

    /**
     * 获取JMS TopicConnectionFactory
     * @return TopicConnectionFactory
     * @throws Exception
     */    
    public static TopicConnectionFactory getTopicConnectionFactory() throws Exception {
        return getTopicConnectionFactory(NamingHelper.singleton().getInitialContext(), JNDINames.TOPIC_CONNECTION_FACTORY);
    }

    /**
     * 获取JMS TopicConnectionFactory
     * @param topicConnectionFactory TopicConnectionFactory
     * @return TopicConnectionFactory
     * @throws Exception
     */    
    public static TopicConnectionFactory getTopicConnectionFactory(
            String topicConnectionFactory) throws Exception {
        return getTopicConnectionFactory(NamingHelper.singleton().getInitialContext(), topicConnectionFactory);
    }

    /**
     * 获取JMS TopicConnectionFactory
     * @param ctx InitialContext
     * @return TopicConnectionFactory
     * @throws Exception
     */    
    public static TopicConnectionFactory getTopicConnectionFactory(Context ctx) throws Exception {
        return getTopicConnectionFactory(ctx, JNDINames.TOPIC_CONNECTION_FACTORY);
    }

    /**
     * 获取JMS TopicConnectionFactory
     * @param ctx InitialContext
     * @param topicConnectionFactory TopicConnectionFactory
     * @return TopicConnectionFactory
     * @throws Exception
     */    
    public static TopicConnectionFactory getTopicConnectionFactory(Context ctx,
            String topicConnectionFactory) throws Exception {
        // Same rules as the queue factory cache: keyed by name only, and a failed lookup caches
        // nothing.
        TopicConnectionFactory factory = (TopicConnectionFactory) JMS_TOPIC_FACTORYS.get(topicConnectionFactory);
        if (factory == null) {
            factory = (TopicConnectionFactory) ctx.lookup(topicConnectionFactory);
            JMS_TOPIC_FACTORYS.put(topicConnectionFactory, factory);
        }
        return factory;
    }

    /**
     * 获取Queue实例
     * @param name String
     * @return Queue
     * @throws Exception
     */
    public static Queue getQueue(String name) throws
            Exception {
        return getQueue(NamingHelper.singleton().getInitialContext(), name);
    }

    /**
     * 获取Queue实例
     * @param ctx InitialContext
     * @param name String
     * @return Queue
     * @throws Exception
     */
    public static Queue getQueue(Context ctx, String name) throws Exception {
        // Keyed by name alone, whatever context is given. A lookup exception propagates to the
        // caller with nothing cached.
        Queue queue = (Queue) JMS_QUEUES.get(name);
        if (queue == null) {
            queue = (Queue) ctx.lookup(name);
            JMS_QUEUES.put(name, queue);
        }
        return queue;
    }

    /**
     * 获取Topic实例
     * @param name String
     * @return Topic
     * @throws Exception
     */
    public static Topic getTopic(String name) throws
            Exception {
        return getTopic(NamingHelper.singleton().getInitialContext(), name);
    }

    /**
     * 获取Topic实例
     * @param ctx InitialContext
     * @param name String
     * @return Topic
     * @throws Exception
     */
    public static Topic getTopic(Context ctx, String name) throws Exception {
        // Topics use a separate map from queues, so the same name can be cached once in each
        // without clashing.
        Topic topic = (Topic) JMS_TOPICS.get(name);
        if (topic == null) {
            topic = (Topic) ctx.lookup(name);
            JMS_TOPICS.put(name, topic);
        }
        return topic;
    }

    /**
     * 发送一条ObjectMessage消息
     *
     * @param senderSession QueueSession
     * @param queue String
     * @param serObject Serializable
     */
    public static void sendObjectMessage(QueueSession senderSession,
            String queue, Serializable serObject) throws Exception {
        sendObjectMessage(NamingHelper.singleton().getInitialContext(),
                          senderSession, queue, serObject);
    }

    /**
     * 发送一条ObjectMessage消息
     * @param ctx InitialContext
     * @param senderSession QueueSession
     * @param queue String
     * @param serObject Serializable
     */
    public static void sendObjectMessage(Context ctx, QueueSession senderSession,
            String queue, Serializable serObject) throws Exception {
        // The message is created by the session that also sends it, so the session must be open.
        // Null serObject is passed through to the session.
        Message message = senderSession.createObjectMessage(serObject);
        sendMessage(ctx, senderSession, queue, message);
    }

    /**
     * 发送一条ObjectMessage消息
     * @param senderSession TopicSession
     * @param topic String
     * @param serObject Serializable
     */
    public static void sendObjectMessage(TopicSession senderSession,
            String topic, Serializable serObject) throws Exception {
        sendObjectMessage(NamingHelper.singleton().getInitialContext(),
                          senderSession, topic, serObject);
    }

    /**
     * 发送一条ObjectMessage消息
     * @param ctx InitialContext
     * @param senderSession TopicSession
     * @param topic String
     * @param serObject Serializable
     */
    public static void sendObjectMessage(Context ctx, TopicSession senderSession,
            String topic, Serializable serObject) throws Exception {
        Message message = senderSession.createObjectMessage(serObject);
        sendMessage(ctx, senderSession, topic, message);
    }

    /**
     * 发送一条TextMessage消息
     * @param senderSession QueueSession
     * @param queue String
     * @param body String
     */
    public static void sendTextMessage(QueueSession senderSession,
            String queue, String body) throws Exception {
        sendTextMessage(NamingHelper.singleton().getInitialContext(),
                        senderSession, queue, body);
    }

    /**
     * 发送一条TextMessage消息
     * @param ctx InitialContext
     * @param senderSession QueueSession
     * @param queue String
     * @param body String
     */
    public static void sendTextMessage(Context ctx, QueueSession senderSession,
            String queue, String body) throws Exception {
        // Same order as the object variant: the message comes from the sending session, then goes
        // to sendMessage.
        TextMessage message = senderSession.createTextMessage(body);
        sendMessage(ctx, senderSession, queue, message);
    }

    /**
     * 发送一条TextMessage消息
     * @param senderSession TopicSession
     * @param topic String
     * @param body String
     */
    public static void sendTextMessage(TopicSession senderSession,
            String topic, String body) throws Exception {
        sendTextMessage(NamingHelper.singleton().getInitialContext(),
                        senderSession, topic, body);
    }

    /**
     * 发送一条TextMessage消息
     * @param ctx InitialContext
     * @param senderSession TopicSession
     * @param topic String
     * @param body String
     */
    public static void sendTextMessage(Context ctx, TopicSession senderSession,
            String topic, String body) throws Exception {
        TextMessage message = senderSession.createTextMessage(body);
        sendMessage(ctx, senderSession, topic, message);
    }

    /**
     * 发送一条消息到指定的Queue
     * @param ctx InitialContext
     * @param senderSession QueueSession
     * @param queue String
     * @param message Message
     */
    public static void sendMessage(Context ctx, QueueSession senderSession,
            String queue, Message message) throws
            Exception {
        // Resolution goes through the name cache first. Only a null result falls back to
        // createQueue with the raw name. A lookup that throws ends the call and never reaches the
        // fallback.
        Queue sendQueue = getQueue(ctx, queue);
        if (sendQueue == null) {
            sendQueue = senderSession.createQueue(queue);
        }
        QueueSender sender = null;
        try {
            // A sender is created and closed on every call, so nothing is held open between sends.
            sender = senderSession.createSender(sendQueue);
            sender.send(message);
        } finally {
            if (sender != null) {
                try {
                    // A close failure is swallowed so it cannot hide an exception thrown by send,
                    // or turn a completed send into a reported failure.
                    sender.close();
                } catch (JMSException ex) {
                }
            }
        }
        sender = null;
    }

    /**
     * 发送一条消息到指定的Topic
     * @param ctx InitialContext
     * @param senderSession TopicSession
     * @param topic String
     * @param message Message
     */
    public static void sendMessage(Context ctx, TopicSession senderSession,
            String topic, Message message) throws Exception {
        // Same resolution rule as for queues: cache, then lookup, then createTopic only when the
        // result is null.
        Topic sendTopic = getTopic(ctx, topic);
        if (sendTopic == null) {
            sendTopic = senderSession.createTopic(topic);
        }
        TopicPublisher sender = null;
        try {
            // A publisher is created and closed per call, like the queue sender above.
            sender = senderSession.createPublisher(sendTopic);
            sender.publish(message);
        } finally {
            if (sender != null) {
                try {
                    sender.close();
                } catch (JMSException ex) {
                }
            }
        }
        sender = null;
    }

    /**
     * 清除JMS Queue缓存
     */
    public static void clearJMS_QUEUES() {
        // Later getQueue calls look names up again, so a name rebound in JNDI is picked up.
        JMS_QUEUES.clear();
    }

    /**
     * 清除JMS Topic缓存
     */
    public static void clearJMS_TOPICS() {
        JMS_TOPICS.clear();
    }
}
