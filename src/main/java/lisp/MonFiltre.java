package lisp;

import java.io.File;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Filtre du JFileChooser : les répertoires et les fichiers dont l'extension est dans la liste.
 */
public class MonFiltre extends FileFilter {
    FileNameExtensionFilter filtre;

    public MonFiltre(String[] extensions, String description) {
        filtre = new FileNameExtensionFilter(description, extensions);
    }

    public boolean accept(File f) {
        return filtre.accept(f);
    }

    public String getDescription() {
        return filtre.getDescription();
    }
}
