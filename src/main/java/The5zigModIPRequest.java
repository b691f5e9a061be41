/**
 * Marker interface with no methods, so it declares no behaviour.
 */
public interface The5zigModIPRequest
{

}
