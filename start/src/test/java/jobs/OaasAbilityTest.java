/*
 * Exercises the ability services over HTTP: plain abilities, the grades of an ability, the
 * abilities held by a staff member and those tied to a speciality. Replies are searched as text;
 * the Web variants answer attribute-style XML while the plain services answer typed elements. Ids
 * 9001, 9101 and 9102 and the names Line installation and Fibre install must already exist when
 * the tests run.
 */
package jobs;

import static jobs.FrontDoor.call;
import static jobs.FrontDoor.param;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Abilities, ability grades, staff abilities. */
public class OaasAbilityTest extends ComServer {
    private static final String ABILITY = "com.zalvelor.uos.oaas.service.abilitymanager.AbilityManager";

    /**
     * Creates an ability and pulls its id from the reply with a greedy regex, so the last
     * iabilityId element wins; with no match the whole reply is answered unchanged.
     */
    private static String create(String name) throws Exception {
        return call(ABILITY, "create", param("o", "<sAbilityName>" + name + "</sAbilityName><sComments>c</sComments>"))
                .replaceAll("(?s).*<iabilityId>(\\d+)<.*", "$1");
    }

    @Test
    public void abilitiesAreCreatedListedUpdatedAndDeleted() throws Exception {
        create("Repair");
        String survey = create("Survey");
        // Renaming keeps the id, so the listing must show the Survey id with the name Mapping.
        call(ABILITY, "update", param("o", "<iAbilityId>" + survey + "</iAbilityId><sAbilityName>Mapping</sAbilityName>"));
        String xml = call(ABILITY + "Web", "findAbilitysXml");
        assertTrue(xml, xml.contains("abilityName='Repair'") && xml.contains("abilityId='" + survey + "' abilityName='Mapping'"));
        call(ABILITY, "delete", param("i", survey));
        assertFalse(call(ABILITY, "findAbilitys").contains("Mapping"));
    }

    @Test
    public void takenAbilityNameIsReported() throws Exception {
        String id = create("Splicing");
        // Id 0 matches no owner, so the taken name reports true; passing the owner's own id
        // reports false.
        assertTrue(call(ABILITY, "isExistAbilityName", param("s", "Splicing"), param("i", 0)).contains(">true<"));
        assertTrue(call(ABILITY, "isExistAbilityName", param("s", "Splicing"), param("i", id)).contains(">false<"));
    }

    @Test
    public void staffAbilityKeepsItsGradeAndBecomesTheDefault() throws Exception {
        String xml = call("com.zalvelor.uos.oaas.service.abilitygrademanager.AbilityGradeManager", "findAbilityGrades", param("i", 9101));
        assertTrue(xml, xml.contains("Apprentice") && xml.contains("Master"));
        // Staff 0 is passed arrays holding 9101 and 9102 plus the long 9101, after which the
        // listing expects Line installation at grade Master.
        call(ABILITY, "updateStaffAbilitys", param("i", 0), param("a", "<sItem>9101</sItem>"), param("a", "<sItem>9102</sItem>"),
                param("l", 9101));
        xml = call(ABILITY, "findAbilitysByStaff", param("i", 0));
        assertTrue(xml, xml.contains("<sabilityName>Line installation</sabilityName>") && xml.contains("<sabilityGradeName>Master<"));
        call(ABILITY, "removeStaffAbilitys", param("i", 0), param("a", "<sItem>9101</sItem>"));
        assertFalse(call(ABILITY, "findAbilitysByStaff", param("i", 0)).contains("Line installation"));
    }

    @Test
    public void specialityAbilityIsKeptWithItsGradeUntilRemoved() throws Exception {
        // The same parameter serves both assign and remove, so both calls address speciality 5,
        // ability 9101 and grade 9102.
        String spec = param("o", "<iSpecialityId>5</iSpecialityId><iAbilityId>9101</iAbilityId><iAbilityGradeId>9102</iAbilityGradeId>");
        call(ABILITY, "assignSpecAbility", spec);
        String xml = call(ABILITY + "Web", "findAbilitysBySpecXml", param("i", 5));
        assertTrue(xml, xml.contains("abilityName='Line installation' comments='seed' abilityGradeName='Master'"));
        assertTrue(call(ABILITY, "selSpecAbility", param("i", 5), param("i", 9101)).contains(">true<"));
        call(ABILITY, "removeSpecAbility", spec);
        assertTrue(call(ABILITY, "selSpecAbility", param("i", 5), param("i", 9101)).contains(">false<"));
    }

    @Test
    public void gradeUpdateOfOneSpecialityAbilityKeepsTheOthers() throws Exception {
        // Speciality 6 gets two abilities; changing the grade of 9101 to 9102 must leave 9001
        // still listed.
        call(ABILITY, "assignSpecAbility", param("o", "<iSpecialityId>6</iSpecialityId><iAbilityId>9001</iAbilityId><iAbilityGradeId>9001</iAbilityGradeId>"));
        call(ABILITY, "assignSpecAbility", param("o", "<iSpecialityId>6</iSpecialityId><iAbilityId>9101</iAbilityId><iAbilityGradeId>9101</iAbilityGradeId>"));
        call(ABILITY, "updateSpecAbility", param("o", "<iSpecialityId>6</iSpecialityId><iAbilityId>9101</iAbilityId><iAbilityGradeId>9102</iAbilityGradeId>"));
        String xml = call(ABILITY + "Web", "findAbilitysBySpecXml", param("i", 6));
        assertTrue(xml, xml.contains("abilityName='Fibre install'") && xml.contains("abilityName='Line installation' comments='seed' abilityGradeName='Master'"));
    }
}
