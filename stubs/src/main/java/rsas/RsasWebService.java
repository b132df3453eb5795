/*
 * Stand-in for the group's RSAS web service (the integration platform that organisations and staff
 * are pushed to; address in UOS_CONFIG RSAS_WEB_SERVICE_URL). A small SOAP endpoint on localhost:
 * it answers the RPC operation invokeMthod(op, xml) with the Esb header, keeps every call it
 * received, keeps the organisations and employees sent by dealOrganization / dealEmployee (by id;
 * OperType D removes), and answers queryEmployee from the employees it keeps (by name).
 * The answer is a Response with CtrlInfo (BatchID, OperType, returnCode, returnMsg) and, for
 * queryEmployee, DataInfo/Employee (EmployeeCode, EmployeeName). returnCode 0000 = done,
 * 9999 = refused (no id / unknown operation).
 */
package rsas;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class RsasWebService {
    /** One call received: operation, data XML and the Esb header XML. */
    public static class Call {
        public final String op;
        public final String data;
        public final String header;

        Call(String op, String data, String header) {
            this.op = op;
            this.data = data;
            this.header = header;
        }
    }

    private final HttpServer server;
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
    private final Map<String, Element> organisations = new ConcurrentHashMap<>();
    private final Map<String, Element> employees = new ConcurrentHashMap<>();

    public RsasWebService(int port, String path) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(path, this::handle);
        server.start();
    }

    /** Runs the stand-in by itself: port and path (default 18199 /oaip/proxy, as in UOS_CONFIG). */
    public static void main(String[] args) throws IOException {
        new RsasWebService(args.length > 0 ? Integer.parseInt(args[0]) : 18199, args.length > 1 ? args[1] : "/oaip/proxy");
        System.out.println("RSAS stand-in listening");
    }

    public void stop() {
        server.stop(0);
    }

    public List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    public Map<String, Element> getOrganisations() {
        return organisations;
    }

    public Map<String, Element> getEmployees() {
        return employees;
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        try {
            Document envelope = parse(exchange.getRequestBody().readAllBytes());
            Element operation = firstElement(child(envelope.getDocumentElement(), "Body"));
            List<Element> args = elements(operation);
            Element esb = (Element) envelope.getElementsByTagNameNS("*", "Esb").item(0);
            String op = args.get(0).getTextContent();
            String data = args.get(1).getTextContent();
            calls.add(new Call(op, data, esb == null ? null : toXml(esb)));
            String reply = answer(op, parse(data.getBytes(StandardCharsets.UTF_8)).getDocumentElement());
            answer = ("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                    + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
                    + "<soapenv:Body><" + operation.getLocalName() + "Response><" + operation.getLocalName()
                    + "Return xsi:type=\"xsd:string\">" + escape(reply) + "</" + operation.getLocalName() + "Return></"
                    + operation.getLocalName() + "Response></soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
        } catch (Exception e) {
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, answer.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Does what the request asks and answers the Response XML. */
    private String answer(String op, Element request) throws Exception {
        Element ctrl = child(request, "CtrlInfo");
        String operType = text(ctrl, "OperType");
        Element dataInfo = child(request, "DataInfo");
        StringBuilder found = new StringBuilder();
        boolean done = true;
        if (op.equals("dealOrganization")) {
            done = keep(organisations, child(dataInfo, "Orgnization"), "OrgID", operType);
        } else if (op.equals("dealEmployee")) {
            done = keep(employees, child(dataInfo, "Orgnization"), "EmployeeId", operType);
        } else if (op.equals("queryEmployee")) {
            String name = text(child(dataInfo, "Employee"), "EmployeeName");
            for (Element employee : employees.values())
                if (name.equals(text(employee, "EmployeeName")))
                    found.append("<Employee><EmployeeCode>").append(escape(text(employee, "EmployeeCode")))
                            .append("</EmployeeCode><EmployeeName>").append(escape(name)).append("</EmployeeName></Employee>");
        } else {
            done = false;
        }
        return "<Response><CtrlInfo><BatchID>" + escape(text(ctrl, "BatchID")) + "</BatchID><OperType>" + escape(operType)
                + "</OperType><returnCode>" + (done ? "0000" : "9999") + "</returnCode><returnMsg>"
                + (done ? "done" : "refused") + "</returnMsg></CtrlInfo><DataInfo>" + found + "</DataInfo></Response>";
    }

    private static boolean keep(Map<String, Element> store, Element item, String idName, String operType) {
        String id = text(item, idName);
        if (id.isEmpty())
            return false;
        if ("D".equals(operType))
            store.remove(id);
        else
            store.put(id, item);
        return true;
    }

    private static Document parse(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
    }

    private static List<Element> elements(Element parent) {
        List<Element> result = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element)
                result.add((Element) n);
        return result;
    }

    private static Element firstElement(Element parent) {
        return elements(parent).get(0);
    }

    private static Element child(Element parent, String localName) {
        for (Element e : elements(parent))
            if (localName.equals(e.getLocalName()))
                return e;
        throw new IllegalArgumentException("no " + localName + " in " + parent.getLocalName());
    }

    private static String text(Element parent, String localName) {
        return child(parent, localName).getTextContent().trim();
    }

    private static String toXml(Element element) throws Exception {
        StringWriter out = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(element), new StreamResult(out));
        return out.toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
