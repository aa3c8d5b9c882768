/*
 * Purchase-detail variant of DetalleCompraVentaAbstract, adding only a serialization version.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

public class DetalleCompras extends DetalleCompraVentaAbstract {

    private static final long serialVersionUID = 4905704037405941636L;

}
