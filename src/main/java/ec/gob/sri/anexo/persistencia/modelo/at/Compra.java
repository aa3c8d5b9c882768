/*
 * Purchase variant of CompraVentaAbstract, adding only a serialization version.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

public class Compra extends CompraVentaAbstract {

    private static final long serialVersionUID = 3446489618512927506L;

}
