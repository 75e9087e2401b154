/*
 * Field-less Jackson target; unknown JSON properties are skipped during deserialization.
 */
package clubs.zerotwo.com.miclubapp.employees.wrappers.pqr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubPQRState {
}
