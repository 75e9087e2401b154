/*
 * Binds only an "extraParams" array of key/value pairs; all other JSON properties are ignored.
 */
package clubs.zerotwo.com.miclubapp.wrappers.pay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayWompiConfig {
    public List<PayWompiExtraParams> extraParams;
}
