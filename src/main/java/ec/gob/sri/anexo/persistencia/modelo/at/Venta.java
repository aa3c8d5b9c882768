/*
 * Declares only a serialVersionUID; all other state and accessors come from CompraVentaAbstract.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

public class Venta extends CompraVentaAbstract {
    private static final long serialVersionUID = 1925704516958381235L;
}
