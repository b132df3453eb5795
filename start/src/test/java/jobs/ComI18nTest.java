/*
 * Writes a page text file into the web application's i18n resource directory before the tests and
 * deletes it afterwards. The tests then post to the i18n servlet and check the JavaScript it
 * returns. The file name pairs the page's folder number 20 with the language code, so orders.jsp
 * in folder 20 with EN_US finds this file.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** I18nFacadeServlet answers a page's texts as JavaScript. */
public class ComI18nTest extends ComServer {
    private static File texts;

    @BeforeClass
    public static void writePageTexts() throws Exception {
        // the texts of page /Security/20/orders.jsp, placed in the web application's resource directory
        File dir = new File(ComI18nTest.class.getClassLoader().getResource("webapp/WEB-INF/i18n").toURI());
        texts = new File(dir, "20_RESOURCE_EN_US.properties");
        // The key prefixes decide the output: by the assertions below, 120 sets the title, 220 a
        // label's text, 520 a Gi18n message and 320 a combo entry at index 2.
        Files.write(texts.toPath(), ("120.orders.title=Order list\n220.orders.lblName=Name\n"
                + "520.orders.msgSaved=Saved\n320.orders.cboState{2}=Closed\n").getBytes("ISO-8859-1"));
    }

    @AfterClass
    public static void removePageTexts() throws Exception {
        texts.delete();
    }

    @Test
    public void servletAnswersThePageTextsAsJavaScript() throws Exception {
        // The page url carries an encoded query string, which must not stop the servlet from
        // finding the orders texts.
        String js = FrontDoor.post("i18n?purl=/Security/20/orders.jsp%3Fid%3D7&code=EN_US", "");
        assertTrue(js, js.startsWith("200 "));
        assertTrue(js, js.contains(" document.title=\"Order list\"; try{document.all.topTitle.innerText = document.title;}catch(e){};"));
        assertTrue(js, js.contains(" document.all.lblName.innerText =\"Name\";"));
        assertTrue(js, js.contains("var Gi18n=new Object();Gi18n.msgSaved = \"Saved\";"));
        assertTrue(js, js.contains(" document.all.cboState.setDisplayText (2,\"Closed\") ; "));
    }

    @Test
    public void pageWithoutTextsOrOtherLanguageOrPageOutsideFolderAnswersNothing() throws Exception {
        // Missing page texts, another language and a page outside a numbered folder each give an
        // empty 200 answer.
        assertEquals("200 ", FrontDoor.post("i18n?purl=/Security/20/invoices.jsp&code=EN_US", ""));
        assertEquals("200 ", FrontDoor.post("i18n?purl=/Security/20/orders.jsp&code=ZH_CN", ""));
        assertEquals("200 ", FrontDoor.post("i18n?purl=/Security/orders.jsp&code=EN_US", ""));
    }
}
