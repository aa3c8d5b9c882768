package ec.gob.sri.anexo.persistencia.utils;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * <b> Conversion entre XML y objetos con JAXB <b>
 * 
 */
public final class XmlUnmarshall {

    private XmlUnmarshall() {
    }

    /**
     * <b> Lee un XML en un objeto de la clase dada <b>
     * 
     * @param xml
     *            : String
     * @param clase
     *            : Class
     * @return objeto leido
     * @throws JAXBException
     */
    public static <T> T unmarshall(String xml, Class<T> clase) throws JAXBException {
        // A new JAXBContext is built on every call. The cast raises ClassCastException if the XML
        // yields an object of another class.
        return clase.cast(JAXBContext.newInstance(clase).createUnmarshaller()
                .unmarshal(new StringReader(xml)));
    }

    /**
     * <b> Escribe un objeto como XML <b>
     * 
     * @param objeto
     *            : Object
     * @return String
     * @throws JAXBException
     */
    public static String marshall(Object objeto) throws JAXBException {
        StringWriter escritor = new StringWriter();
        // The context comes from the runtime class of the object, so a null object fails with
        // NullPointerException before anything is written.
        JAXBContext.newInstance(objeto.getClass()).createMarshaller().marshal(objeto, escritor);
        return escritor.toString();
    }
}
