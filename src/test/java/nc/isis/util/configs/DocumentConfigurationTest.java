/*
 * Pins DocumentConfiguration.classifConfigList: the entries follow the Classif order, each file
 * name is the constant's field name plus ".csv", and only the first entry has category false.
 */
package nc.isis.util.configs;

import java.util.List;
import java.util.stream.Collectors;

import nc.isis.util.configs.DocumentConfiguration.Classif;
import nc.isis.util.configs.DocumentConfiguration.ClassifConfig;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DocumentConfigurationTest {

    @Test
    void classifConfigListFollowsClassif() {
        List<ClassifConfig> configs = DocumentConfiguration.classifConfigList;
        // The expected names are Classif constants, and the last assertion compares one to a
        // String, so these are display strings, not enum values.
        assertEquals(List.of(Classif.evrk, Classif.legalForm, Classif.legalPersonStatus, Classif.propertyForm,
                Classif.activityArea, Classif.municipality), configs.stream().map(c -> c.name).collect(Collectors.toList()));
        assertEquals(List.of("evrk.csv", "legalForm.csv", "legalPersonStatus.csv", "propertyForm.csv", "activityArea.csv",
                "municipality.csv"), configs.stream().map(c -> c.fileName).collect(Collectors.toList()));
        // In the same order as above, only evrk has category false.
        assertEquals(List.of(false, true, true, true, true, true), configs.stream().map(c -> c.category).collect(Collectors.toList()));
        assertEquals("Teisin\u0117 forma", Classif.legalForm);
    }
}
