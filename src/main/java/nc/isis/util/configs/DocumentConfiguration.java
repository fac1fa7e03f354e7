/*
 * Holds fixed configuration for documents and classifiers: string names and field labels for each
 * document type, plus a classifier list that pairs each classifier name with a flag and a CSV file
 * name. Everything is static and read directly by other code. ClassifConfig is a plain holder, and
 * the nested classes only group constants.
 */
package nc.isis.util.configs;

import java.util.List;

public class DocumentConfiguration {

    /**
     * An immutable list built when the class loads. It copies the Classif strings as they are at
     * that moment, so reassigning a Classif field later does not change these entries.
     */
    public static List<ClassifConfig> classifConfigList = List.of(
            new ClassifConfig(Classif.evrk, false, "evrk.csv"),
            new ClassifConfig(Classif.legalForm, true, "legalForm.csv"),
            new ClassifConfig(Classif.legalPersonStatus, true, "legalPersonStatus.csv"),
            new ClassifConfig(Classif.propertyForm, true, "propertyForm.csv"),
            new ClassifConfig(Classif.activityArea, true, "activityArea.csv"),
            new ClassifConfig(Classif.municipality, true, "municipality.csv")
    );

    /**
     * Each nested group gives a document type's name and the labels of its fields. Several groups
     * share the labels Body, Content or Name.
     */
    public static class News {
        public static final String name = "News";
        public static final String field_body = "Body";
        public static final String field_gallery = "Gallery";
    }

    public static class Footer {
        public static final String name = "Footer";
        public static final String field_body = "Body";
    }

    public static class Country {
        public static final String name = "Country";
        public static final String field_name = "Name";
        public static final String field_code = "Code";
    }

    public static class TermsAgreement {
        public static final String name = "Naudojimosi taisyklės";
        public static final String field_name = "Name";
        public static final String field_content = "Content";
    }

    public static class UserManual {
        public static final String name = "Naudotojo instrukcija";
        public static final String field_content = "Content";
    }

    public static class FileExamples {
        public static final String name = "Failų pavyzdžiai";
        public static final String field_content = "Content";
    }

    public static class HomeMenu {
        public static final String name = "Home menu";
        public static final String field_header = "Header";
        public static final String field_content = "Content";
    }

    /**
     * Has a tag and a separate QA name instead of a single document name.
     */
    public static class FaqMenu {
        public static final String tag_faq = "FAQ";
        public static final String name_questionAnswer = "QA";
        public static final String field_orderNumber = "Order number";
        public static final String field_question = "Question";
        public static final String field_answer = "Answer";
    }

    public static class NonStructuredDocumentTypes {
    }

    public static class Classif {
        public static String evrk = "Veiklos EVRK2";
        public static String legalForm = "Teisinė forma";
        public static String legalPersonStatus = "Juridinio asmens būklė";
        public static String propertyForm = "Nuosavybės forma";
        public static String activityArea = "Institucinis sektorius";
        public static String municipality = "Vietovė";
    }

    /**
     * A mutable holder with public fields and no validation. In classifConfigList the category
     * flag is true for every entry except evrk.
     */
    public static class ClassifConfig {
        public String name;
        public boolean category;
        public String fileName;

        public ClassifConfig(String name, boolean category, String fileName) {
            this.name = name;
            this.category = category;
            this.fileName = fileName;
        }
    }
}
