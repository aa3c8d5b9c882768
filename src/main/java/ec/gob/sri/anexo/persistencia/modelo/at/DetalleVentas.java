/*
 * Sales-detail variant of DetalleCompraVentaAbstract, adding only a serialization version.
 */
package ec.gob.sri.anexo.persistencia.modelo.at;

public class DetalleVentas extends DetalleCompraVentaAbstract {

    private static final long serialVersionUID = 2735519461388387368L;

}
