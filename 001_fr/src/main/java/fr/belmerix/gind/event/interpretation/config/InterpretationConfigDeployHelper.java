/*
 * Packs interpretation configs into a zip for a deploy request, and unpacks such a request back
 * into configs, working in a fresh folder under the system temp directory on each call.
 * buildRequest marshals each config to pretty-printed XML in its own numbered .ic file and zips
 * those files together with any extra files. It attaches the zip through a file-backed DataHandler
 * and sets the collaboration and knowledge space names. extractInterpretationConfig writes the
 * attached zip under the request's name, unzips it and unmarshals every .ic file it finds.
 * checkInsideFolder keeps both the written zip and the extraction folder directly inside that
 * call's temp folder.
 */
package fr.belmerix.gind.event.interpretation.config;

import fr.belmerix.gind.commons.utils.io.FileUtil;
import fr.belmerix.gind.commons.utils.io.ZipUtil;
import fr.belmerix.gind.commons.utils.xml.DOMUtil;
import fr.belmerix.gind.commons.utils.xml.XMLPrettyPrinter;
import fr.belmerix.gind.marshaller.XMLJAXBContext;
import fr.belmerix.gind.model.interpretation.config.GJaxbDeploy;
import fr.belmerix.gind.model.interpretation.config.GJaxbInterpretationConfig;
import fr.belmerix.gind.model.interpretation.config.GJaxbInterpretationConfigs;
import fr.belmerix.gind.model.interpretation.config.GJaxbPackage;

import jakarta.activation.DataHandler;
import jakarta.activation.DataSource;
import jakarta.activation.FileDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipFile;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

public final class InterpretationConfigDeployHelper {

    private static final Logger LOG = LoggerFactory.getLogger(InterpretationConfigDeployHelper.class.getName());

    /**
     * The returned request is always named "interpretationConfig.zip", and
     * extractInterpretationConfig uses that name as a file name. The temp folder and zip are not
     * removed here because FileDataSource opens the file only when the handler's stream is read,
     * so the file has to exist until the request is marshalled or sent.
     */
    public static GJaxbDeploy buildRequest(GJaxbInterpretationConfigs configs, String collaborationName, String knowledgeSpaceName, File... additionalFiles)
            throws Exception {
        GJaxbDeploy request = new GJaxbDeploy();
        GJaxbPackage zipPackage = new GJaxbPackage();

        // We first create the zip manually
        File parentFolder = new File(new File(System.getProperty("java.io.tmpdir")), "ic-zip-buildrequest-" + UUID.randomUUID());
        File zipFolder = new File(parentFolder, "icFolder");
        Files.createDirectories(zipFolder.toPath());
        if (!zipFolder.exists() && !zipFolder.isDirectory()) {
            throw new IOException("unable to create zip folder " + zipFolder.getCanonicalPath());
        }
        File zipFile = new File(parentFolder, "interpretationConfig.zip");
        Files.createFile(zipFile.toPath());
        assert (zipFile.exists());
        List<File> fileList = new ArrayList<>();
        // The counter numbers files in list order: three configs give interpretationConfig0.ic,
        // interpretationConfig1.ic and interpretationConfig2.ic.
        int cpt = 0;
        for (GJaxbInterpretationConfig config : configs.getInterpretationConfig()) {
            Document configDom = XMLJAXBContext.getInstance().marshallAnyElement(config);
            LOG.debug("filling config with " + XMLPrettyPrinter.print(configDom));
            File configFile = new File(zipFolder, "interpretationConfig" + cpt++ + ".ic");
            LOG.debug("new ic in package " + configFile.getCanonicalPath());
            if (!configFile.createNewFile()) {
                throw new IOException("unable to create ic file " + configFile.getCanonicalPath());
            }
            FileUtil.setContents(configFile, XMLPrettyPrinter.print(configDom));
            fileList.add(configFile);
        }

        // Extra files are zipped after the generated ic files; a null or empty varargs array adds
        // nothing.
        if (additionalFiles != null && additionalFiles.length > 0) {
            fileList.addAll(Arrays.asList(additionalFiles));
        }

        ZipUtil.zip(zipFile, "", fileList.toArray(new File[] {}));

        DataSource dataSource = new FileDataSource(zipFile);
        DataHandler zipHandler = new DataHandler(dataSource);

        zipPackage.setZip(zipHandler);
        request.setPackage(zipPackage);
        request.setName(zipFile.getName());
        request.setCollaborationName(collaborationName);
        request.setKnowledgeSpaceName(knowledgeSpaceName);
        return request;
    }

    /**
     * The archive's own entries decide the result, not how many configs were originally sent, and
     * an archive with no .ic file throws. The configs come back in whatever order
     * FileUtils.listFiles yields, which need not match the numbering in the file names.
     */
    public static GJaxbInterpretationConfigs extractInterpretationConfig(GJaxbDeploy request) throws Exception {
        GJaxbInterpretationConfigs res = new GJaxbInterpretationConfigs();
        String packageName = request.getName();
        DataHandler packageInterpretation = request.getPackage().getZip();

        File parentFolder = new File(new File(System.getProperty("java.io.tmpdir")), "ic-zip-extract-" + UUID.randomUUID());
        Files.createDirectory(parentFolder.toPath());
        assert (parentFolder.exists());
        // The name comes from the request, so it is checked before any file is created from it.
        File zipFile = new File(parentFolder, packageName);
        checkInsideFolder(parentFolder, zipFile);
        Files.createFile(zipFile.toPath());
        assert (zipFile.exists());

        try (FileOutputStream zipOut = new FileOutputStream(zipFile)) {
            packageInterpretation.writeTo(zipOut);
        }

        // Example: the name "interpretationConfig.zip" gives the archive
        // <tmp>/ic-zip-extract-<uuid>/interpretationConfig.zip and the extraction folder
        // <tmp>/ic-zip-extract-<uuid>/interpretationConfig.zipfolder.
        File zipFolder = new File(parentFolder, packageName + "folder");
        checkInsideFolder(parentFolder, zipFolder);
        // Files.createDirectory throws if the path already exists, so any folder already at that
        // path is cleared first.
        FileUtil.deleteDirectory(zipFolder);
        Files.createDirectory(zipFolder.toPath());
        assert (zipFolder.exists());

        try (ZipFile zip = new ZipFile(zipFile)) {
            ZipUtil.unZip(zip, zipFolder);
        }
        @SuppressWarnings("unchecked")
        Collection<File> ics = FileUtils.listFiles(zipFolder, new String[] { "ic" }, true);
        if (ics != null && !ics.isEmpty()) {
            for (File ic : ics) {
                Document parsedIC = DOMUtil.getInstance().parse(ic);
                GJaxbInterpretationConfig unmarshalled = XMLJAXBContext.getInstance().unmarshallDocument(parsedIC, GJaxbInterpretationConfig.class);
                res.getInterpretationConfig().add(unmarshalled);
            }
            // Only the extraction folder is removed; the written zip and the parent temp folder
            // stay on disk. When no .ic file is found, the extracted files stay as well.
            FileUtil.deleteDirectory(zipFolder);
        } else {
            throw new Exception(".ic file not found in zip folder");
        }
        return res;
    }

    /**
     * Throws unless the target's canonical path is a direct child of the canonical base folder.
     * Example: "../x.zip" resolves to the temp directory itself and "a/b.zip" to a subfolder, so
     * both are rejected, while "pkg.zip" passes.
     */
    private static void checkInsideFolder(File baseFolder, File target) throws IOException {
        File base = baseFolder.getCanonicalFile();
        File resolved = target.getCanonicalFile();
        if (!base.equals(resolved.getParentFile())) {
            throw new IOException("invalid package name: " + target.getName());
        }
    }

}
