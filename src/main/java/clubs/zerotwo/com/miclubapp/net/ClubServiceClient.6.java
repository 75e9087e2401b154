package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelDate;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelHour;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DeliveryRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.OrderUser;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.Product;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.ProductCategory;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchange;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeStory;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapDetail;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapGame;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Wraps ClubServiceRestPort calls and turns their JSON bodies into ClubServerResponse wrappers.
 * Every method follows the same rules. It returns null (or 0) without a request when the context
 * or activity is null. It throws ServerDataException when status is false, rethrows IOException,
 * logs parse errors and returns null, and wraps anything else in TimeOutException.
 */
public class ClubServiceClient {
    Context gContext;
    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;
    /**
     * Prefix for ServerDataException messages. The server's message is appended after a space.
     */
    String serverErrorResponse = "";
    String serverDeviceValue = "Android";

    //fedegolf
    String serverActionFedegolfCardUser = "carnefedegolf";
    String serverActionFedeHandicap = "gethandicapfedegolf";
    String serverActionFedeGamesHandicap = "getgamesjugador";
    String serverActionFedeDetailHandicap = "getgamesfedegolf";

    //ads
    String serverActionAds = "getpublicidad";
    String serverActionClubExchange = "getlistaclubes";
    String serverActionExchangeMember = "getsolicitudcanje";

    /**
     * Thrown for any unexpected exception inside a request, not only for timeouts. It is an inner
     * (non-static) class, so creating one needs an enclosing ClubServiceClient instance.
     */
    public class TimeOutException extends Exception{

    }

    /**
     * Returns the member's handicap for the given game and date range. keyToken and jCode are
     * passed to the proxy unchanged. The member id is read before the try block, so a failure
     * there is not turned into TimeOutException.
     */
    public int getHandicap(String game, String from, String to, String keyToken, String jCode) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null) {

            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;

            try{
                // The literal "215" and serverDeviceValue are sent with every request in this
                // class. Change them in every call together, or requests will carry mismatched
                // values.
                String handicap = this.proxy.getHandicapFedeGolf(this.serverActionFedeHandicap,context.getCurrentIdClub(),from,to,game,idMember,keyToken,jCode,"215",this.serverDeviceValue,context.getUserType());
                // The request has already been sent at this point. With a null mapper its result
                // is dropped and the method falls through to the default return.
                if(handicap != null && !TextUtils.isEmpty(handicap) && this.mMapper != null){
                    ClubServerResponse<Integer> serverResponse = this.mMapper.readValue(handicap,new TypeReference<ClubServerResponse<Integer>>(){});
                    if(serverResponse.status){
                        if(serverResponse.data != null){
                            return serverResponse.data;
                        }
                    }else{
                        // A false status becomes ServerDataException carrying serverErrorResponse,
                        // a space and the server's message. It is caught by the matching handler
                        // below and rethrown unchanged.
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                // JsonProcessingException is a subclass of IOException, so its handler has to come
                // before the IOException one. Otherwise malformed JSON would be rethrown instead
                // of logged. A parse error ends up here and falls through to the default return
                // below.
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                // Transport failures from the proxy reach the caller as IOException. This only
                // works because JsonProcessingException was already handled above.
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                // Any exception not caught above (for example a RuntimeException from the proxy or
                // from reading the response) is reported as TimeOutException, not only real
                // timeouts. Callers cannot tell the two apart.
                throw new TimeOutException();
            }
        }
        // Zero is returned when there is no context, when the body is null or empty, when the
        // mapper is null, when JSON parsing fails, or when status is true but data is null. A
        // caller cannot tell any of these from a real handicap of 0.
        return 0;
    }

    /**
     * Returns the first user in the response list. The list is not checked for emptiness, unlike
     * getHandicapDetail and getAdsClub.
     */
    public ClubFedegolfUser getFedegolfCard(String user) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null) {
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String fedegolfUser = this.proxy.getServerMemberAction(this.serverActionFedegolfCardUser, context.getCurrentIdClub(), user, "215", this.serverDeviceValue, context.getUserType());
                if (fedegolfUser != null && !TextUtils.isEmpty(fedegolfUser) && this.mMapper != null) {
                    ClubServerResponse<List<ClubFedegolfUser>> serverResponse = this.mMapper.readValue(fedegolfUser, new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                    });
                    if (serverResponse.status) {
                        if (serverResponse.data != null) {
                            return serverResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Unlike the other list methods, a successful status with null data is thrown as
     * ServerDataException instead of being returned as null. An empty list is still returned as
     * is.
     */
    public List<ClubFedegolfHandicapGame> getHandicapGames(String user,String request) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;
            try{
                String listHandicaps = this.proxy.getListHandicapsAction(this.serverActionFedeGamesHandicap,context.getCurrentIdClub(),user,idMember,request,"215",this.serverDeviceValue,context.getUserType());
                if(listHandicaps != null && !TextUtils.isEmpty(listHandicaps) && this.mMapper != null){
                    ClubServerResponse<List<ClubFedegolfHandicapGame>> serverResponse = this.mMapper.readValue(listHandicaps,new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>>(){});
                    if(serverResponse.status){
                        if(serverResponse.data != null){
                            return serverResponse.data;
                        }else{
                            throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                        }
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The server sends a list, and only its first element is used. An empty or null list gives
     * null, the same as a failed parse.
     */
    public ClubFedegolfHandicapDetail getHandicapDetail(String user, String idGame,String request) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;
            try{
                String handicapDetailGames = this.proxy.getHandicapDetailGamesAction(this.serverActionFedeDetailHandicap,context.getCurrentIdClub(),user,idMember,idGame,request,"215",this.serverDeviceValue,context.getUserType());
                if(handicapDetailGames != null && !TextUtils.isEmpty(handicapDetailGames) && this.mMapper != null){
                    ClubServerResponse<List<ClubFedegolfHandicapDetail>> serverResponse = this.mMapper.readValue(handicapDetailGames,new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>>(){});
                    if(serverResponse.status){
                        if(serverResponse.data != null && serverResponse.data.size() > 0){
                            return serverResponse.data.get(0);
                        }
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * action picks the server operation, and the result is always parsed as ProductCategory.
     * getDeliveryDates makes the same proxy call with different parsing, so action must match the
     * type expected here.
     */
    public List<ProductCategory> getProducts(String action,String idSupplier,String idUser) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String productsDelivery = this.proxy.getServerActionDelivery(action,context.getKeyParamWSUserId(),idSupplier,idUser,context.getCurrentIdClub(),"215", this.serverDeviceValue, context.getUserType());
                if(productsDelivery != null && !TextUtils.isEmpty(productsDelivery) && this.mMapper != null){
                    ClubServerResponse<List<ProductCategory>> serverResponse = this.mMapper.readValue(productsDelivery,new TypeReference<ClubServerResponse<List<ProductCategory>>>(){});
                    if(serverResponse.status){
                        // data is returned as is and may be null or empty when the status is true.
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The club id from the context and the idClub argument are sent as separate parameters. The
     * user key comes from the context, not from the caller.
     */
    public List<DeliveryRestaurant> getRestaurantsDeliveries(String action, String idClub) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String restaurants = this.proxy.getServerMemberUserAction(action,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idClub,"215", this.serverDeviceValue, context.getUserType());
                if(restaurants != null && !TextUtils.isEmpty(restaurants) && this.mMapper != null){
                    ClubServerResponse<List<DeliveryRestaurant>> serverResponse = this.mMapper.readValue(restaurants,new TypeReference<ClubServerResponse<List<DeliveryRestaurant>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * orderType is sent before the club id and user key, and idUser last. This order must match
     * the proxy's parameter order.
     */
    public List<OrderUser> getUserOrders(String action,String idUser,String orderType) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String orders = this.proxy.getServerDeliveryMemberAction(action,orderType,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idUser,"215", this.serverDeviceValue, context.getUserType());
                if(orders != null && !TextUtils.isEmpty(orders) && this.mMapper != null){
                    ClubServerResponse<List<OrderUser>> serverResponse = this.mMapper.readValue(orders,new TypeReference<ClubServerResponse<List<OrderUser>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same request as getUserOrders plus tagSearch. The result is parsed as a flat Product list,
     * not as categories.
     */
    public List<Product> getProductsDeliverySearchTag(String action,String idUser,String orderType,String tagSearch) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String products = this.proxy.getServerDeliverySearchMemberAction(action,orderType,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idUser,tagSearch,"215", this.serverDeviceValue, context.getUserType());
                if(products != null && !TextUtils.isEmpty(products) && this.mMapper != null){
                    ClubServerResponse<List<Product>> serverResponse = this.mMapper.readValue(products,new TypeReference<ClubServerResponse<List<Product>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same proxy call and arguments as getProducts, but parsed as DelDate. The action value is
     * what selects the dates operation on the server.
     */
    public List<DelDate> getDeliveryDates(String action,String idSupplier,String idUser) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            try{
                String deliveryDates = this.proxy.getServerActionDelivery(action,context.getKeyParamWSUserId(),idSupplier,idUser,context.getCurrentIdClub(),"215", this.serverDeviceValue, context.getUserType());
                if(deliveryDates != null && !TextUtils.isEmpty(deliveryDates) && this.mMapper != null){
                    ClubServerResponse<List<DelDate>> serverResponse = this.mMapper.readValue(deliveryDates,new TypeReference<ClubServerResponse<List<DelDate>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This is the only delivery call that also sends the member id from the context along with
     * idUser and the user key.
     */
    public List<DelHour> getDeliveryHours(String action,String idSupplier,String idUser) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;

            try{
                String deliveryHours = this.proxy.getDeliveryHoursAction(action,idUser,idSupplier,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idMember,"215", this.serverDeviceValue, context.getUserType());
                if(deliveryHours != null && !TextUtils.isEmpty(deliveryHours) && this.mMapper != null){
                    ClubServerResponse<List<DelHour>> serverResponse = this.mMapper.readValue(deliveryHours,new TypeReference<ClubServerResponse<List<DelHour>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the whole response, not just its data, so callers can read status and message. The
     * untyped TypeReference leaves data in Jackson's generic form.
     */
    public ClubServerResponse validateQRRestaurant(String action,String idSupplier,String idUser) throws IOException,TimeOutException, ServerDataException{
        if(this.gContext != null){
            ClubApplication application = (ClubApplication)this.gContext.getApplicationContext();
            ClubContext context = application.getContext();

            //get member id
            String idMember = context.getMemberInfo(null).idMember;
            try{
                String qrValidation = this.proxy.getServerActionDeliveryQR(action,context.getKeyParamWSUserId(),idMember,idSupplier,idUser,context.getCurrentIdClub(),"215", this.serverDeviceValue, context.getUserType());
                if(qrValidation != null && !TextUtils.isEmpty(qrValidation) && this.mMapper != null){
                    // With no type argument, data is bound to generic maps or lists rather than a
                    // wrapper class.
                    ClubServerResponse serverResponse = this.mMapper.readValue(qrValidation,new TypeReference<ClubServerResponse>(){});
                    if(serverResponse.status){
                        return serverResponse;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Uses the activity's Application rather than gContext. It works even when gContext is null,
     * but the application must be a ClubApplication or the cast fails.
     */
    public ClubAdResponse getAdsClub(Activity activity,String idEvent) throws IOException,TimeOutException, ServerDataException{
        if(activity != null){
            ClubApplication application = (ClubApplication)activity.getApplication();
            ClubContext context = application.getContext();

            try{
                // idEvent is sent where the other member-user calls send a club id. The ads action
                // comes from serverActionAds, not from the caller.
                String ads = this.proxy.getServerMemberUserAction(this.serverActionAds,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idEvent,"215",this.serverDeviceValue,context.getUserType());
                if(ads != null && !TextUtils.isEmpty(ads) && this.mMapper != null){
                    ClubServerResponse<List<ClubAdResponse>> serverResponse = this.mMapper.readValue(ads,new TypeReference<ClubServerResponse<List<ClubAdResponse>>>(){});
                    if(serverResponse.status){
                        if(serverResponse.data != null && serverResponse.data.size() > 0){
                            // Only the first ad in the list is returned. An empty or null list
                            // gives null.
                            return serverResponse.data.get(0);
                        }
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * type, province and city filter the club list. Province and city are optional.
     */
    public List<ClubExchange> getClubesExchanges(Activity activity, String type, String province, String city) throws IOException,TimeOutException, ServerDataException{
        if(activity != null){
            ClubApplication application = (ClubApplication)activity.getApplication();
            ClubContext context = application.getContext();
            // Null province or city is replaced by an empty string, so the proxy always gets a
            // non-null filter value.
            if(province == null){
                province = "";
            }
            if(city == null){
                city = "";
            }

            try{
                String listaClubes = this.proxy.getServerExchangesClubesAction(this.serverActionClubExchange,context.getCurrentIdClub(),type,province,city,"215",this.serverDeviceValue,context.getUserType());
                if(listaClubes != null && !TextUtils.isEmpty(listaClubes) && this.mMapper != null){
                    ClubServerResponse<List<ClubExchange>> serverResponse = this.mMapper.readValue(listaClubes,new TypeReference<ClubServerResponse<List<ClubExchange>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * idMember is the caller's argument here, not the one in the context, so other members'
     * exchange requests can be queried.
     */
    public List<ClubExchangeStory> getExchangesMember(Activity activity, String idMember) throws IOException,TimeOutException, ServerDataException{
        if(activity != null){
            ClubApplication application = (ClubApplication)activity.getApplication();
            ClubContext context = application.getContext();

            try{
                // Uses the same proxy method as getFedegolfCard. The action field chooses which of
                // the two the server performs.
                String exchanges = this.proxy.getServerMemberAction(this.serverActionExchangeMember,context.getCurrentIdClub(),idMember,"215",this.serverDeviceValue,context.getUserType());
                if(exchanges != null && !TextUtils.isEmpty(exchanges) && this.mMapper != null){
                    ClubServerResponse<List<ClubExchangeStory>> serverResponse = this.mMapper.readValue(exchanges,new TypeReference<ClubServerResponse<List<ClubExchangeStory>>>(){});
                    if(serverResponse.status){
                        return serverResponse.data;
                    }else{
                        throw new ServerDataException(this.serverErrorResponse+" "+serverResponse.message);
                    }
                }
            }catch(JsonProcessingException e){
                Log.d("json_Error",e.toString());
            } catch (IOException e) {
                throw e;
            }catch(ServerDataException e){
                throw e;
            }
            catch(Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }
}
