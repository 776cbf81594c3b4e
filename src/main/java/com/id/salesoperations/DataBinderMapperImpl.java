/*
 * Maps Android layout resource ids and view tags to the data binding classes for this app's
 * screens. When the class loads, a static block fills a SparseIntArray that turns each R.layout id
 * into a local number from 1 to 36. getDataBinder looks up that number and switches on it. It then
 * checks that the root view's tag names the matching layout and builds that layout's binding
 * class. getLayoutId runs the other way, from a tag string to an R.layout id, through a lazily
 * loaded map, and convertBrIdToString gives the names of three binding variable ids.
 * collectDependencies returns one further mapper for layouts this one does not handle.
 */
package com.id.salesoperations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.id.salesoperations.databinding.ActivityAddAttachmentBindingImpl;
import com.id.salesoperations.databinding.ActivityAddBizzVolumeBindingImpl;
import com.id.salesoperations.databinding.ActivityAddEnquiryBindingImpl;
import com.id.salesoperations.databinding.ActivityAddSalesBindingImpl;
import com.id.salesoperations.databinding.ActivityConversationBindingImpl;
import com.id.salesoperations.databinding.ActivityFilterEnquiryBindingImpl;
import com.id.salesoperations.databinding.ActivityFilterSalesOpsBindingImpl;
import com.id.salesoperations.databinding.ActivityForgotPasswordBindingImpl;
import com.id.salesoperations.databinding.ActivityLoginBindingImpl;
import com.id.salesoperations.databinding.ActivityNotesBindingImpl;
import com.id.salesoperations.databinding.ActivityNotificationDetailBindingImpl;
import com.id.salesoperations.databinding.ActivityNotificationsBindingImpl;
import com.id.salesoperations.databinding.ActivityOpportunitiesBindingImpl;
import com.id.salesoperations.databinding.ActivityOtpBindingImpl;
import com.id.salesoperations.databinding.ActivitySalesOperationsDetailsBindingImpl;
import com.id.salesoperations.databinding.ActivitySalesOpsNotesBindingImpl;
import com.id.salesoperations.databinding.ActivitySearchBindingImpl;
import com.id.salesoperations.databinding.ActivitySortEnquiryBindingImpl;
import com.id.salesoperations.databinding.ActivitySortSalesBindingImpl;
import com.id.salesoperations.databinding.AppBarHomeBindingImpl;
import com.id.salesoperations.databinding.CalendarViewBindingImpl;
import com.id.salesoperations.databinding.ContentHomeBindingImpl;
import com.id.salesoperations.databinding.FragmentAddBizzVolumeBindingImpl;
import com.id.salesoperations.databinding.FragmentAddConversationBindingImpl;
import com.id.salesoperations.databinding.FragmentAddEnquiryBindingImpl;
import com.id.salesoperations.databinding.FragmentAddSalesBindingImpl;
import com.id.salesoperations.databinding.FragmentEnquiryBindingImpl;
import com.id.salesoperations.databinding.FragmentFilterEnquiryBindingImpl;
import com.id.salesoperations.databinding.FragmentFilterSalesOpsBindingImpl;
import com.id.salesoperations.databinding.FragmentHomeBindingImpl;
import com.id.salesoperations.databinding.FragmentHomeNewBindingImpl;
import com.id.salesoperations.databinding.FragmentNotesBindingImpl;
import com.id.salesoperations.databinding.FragmentOpportunitiesBindingImpl;
import com.id.salesoperations.databinding.FragmentSalesOpsAddAttachmentBindingImpl;
import com.id.salesoperations.databinding.FragmentSalesOpsAddNotesBindingImpl;
import com.id.salesoperations.databinding.FragmentSalesopsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These local layout numbers are used only inside this class, as switch labels. They start at
     * 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a
     * layout it does not handle. Across these constants each number from 1 to 36 appears exactly
     * once. Each must stay unique, or two layouts would land in the same case.
     */
    private static final int LAYOUT_ACTIVITYADDATTACHMENT = 1;

    private static final int LAYOUT_ACTIVITYADDBIZZVOLUME = 2;

    private static final int LAYOUT_ACTIVITYADDENQUIRY = 3;

    private static final int LAYOUT_ACTIVITYADDSALES = 4;

    private static final int LAYOUT_ACTIVITYCONVERSATION = 5;

    private static final int LAYOUT_ACTIVITYFILTERENQUIRY = 6;

    private static final int LAYOUT_ACTIVITYFILTERSALESOPS = 7;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

    private static final int LAYOUT_ACTIVITYLOGIN = 9;

    private static final int LAYOUT_ACTIVITYNOTES = 10;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 11;

    private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 12;

    private static final int LAYOUT_ACTIVITYOPPORTUNITIES = 13;

    private static final int LAYOUT_ACTIVITYOTP = 14;

    private static final int LAYOUT_ACTIVITYSALESOPERATIONSDETAILS = 15;

    private static final int LAYOUT_ACTIVITYSALESOPSNOTES = 16;

    private static final int LAYOUT_ACTIVITYSEARCH = 17;

    private static final int LAYOUT_ACTIVITYSORTENQUIRY = 18;

    private static final int LAYOUT_ACTIVITYSORTSALES = 19;

    /**
     * Layouts without an activity_ or fragment_ prefix take numbers from the same single sequence.
     * The local number is only an index into the switch and carries no other meaning.
     */
    private static final int LAYOUT_APPBARHOME = 20;

    private static final int LAYOUT_CALENDARVIEW = 21;

    private static final int LAYOUT_CONTENTHOME = 22;

    private static final int LAYOUT_FRAGMENTADDBIZZVOLUME = 23;

    private static final int LAYOUT_FRAGMENTADDCONVERSATION = 24;

    private static final int LAYOUT_FRAGMENTADDENQUIRY = 25;

    private static final int LAYOUT_FRAGMENTADDSALES = 26;

    private static final int LAYOUT_FRAGMENTENQUIRY = 27;

    private static final int LAYOUT_FRAGMENTFILTERENQUIRY = 28;

    private static final int LAYOUT_FRAGMENTFILTERSALESOPS = 29;

    private static final int LAYOUT_FRAGMENTHOME = 30;

    private static final int LAYOUT_FRAGMENTHOMENEW = 31;

    private static final int LAYOUT_FRAGMENTNOTES = 32;

    private static final int LAYOUT_FRAGMENTOPPORTUNITIES = 33;

    /**
     * This constant is 36, while the two declared after it are 34 and 35. The values need not
     * follow declaration order; they only have to stay distinct and agree with the put calls below
     * and the case labels in getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTSALESOPS = 36;

    private static final int LAYOUT_FRAGMENTSALESOPSADDATTACHMENT = 34;

    private static final int LAYOUT_FRAGMENTSALESOPSADDNOTES = 35;

    /**
     * Keyed by R.layout id, with the local numbers above as values. The capacity of 36 matches the
     * number of put calls in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

    static {
        // Fills the lookup once, when the class is first loaded, before any getDataBinder call can
        // read it. A layout left out here makes getDataBinder return null for it, even if the
        // switch has a case for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_add_attachment, LAYOUT_ACTIVITYADDATTACHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_add_bizz_volume, LAYOUT_ACTIVITYADDBIZZVOLUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_add_enquiry, LAYOUT_ACTIVITYADDENQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_add_sales, LAYOUT_ACTIVITYADDSALES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_filter_enquiry, LAYOUT_ACTIVITYFILTERENQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_filter_sales_ops, LAYOUT_ACTIVITYFILTERSALESOPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_opportunities, LAYOUT_ACTIVITYOPPORTUNITIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_sales_operations_details, LAYOUT_ACTIVITYSALESOPERATIONSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_sales_ops_notes, LAYOUT_ACTIVITYSALESOPSNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_sort_enquiry, LAYOUT_ACTIVITYSORTENQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.activity_sort_sales, LAYOUT_ACTIVITYSORTSALES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.app_bar_home, LAYOUT_APPBARHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.calendar_view, LAYOUT_CALENDARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.content_home, LAYOUT_CONTENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_add_bizz_volume, LAYOUT_FRAGMENTADDBIZZVOLUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_add_conversation, LAYOUT_FRAGMENTADDCONVERSATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_add_enquiry, LAYOUT_FRAGMENTADDENQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_add_sales, LAYOUT_FRAGMENTADDSALES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_enquiry, LAYOUT_FRAGMENTENQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_filter_enquiry, LAYOUT_FRAGMENTFILTERENQUIRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_filter_sales_ops, LAYOUT_FRAGMENTFILTERSALESOPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_opportunities, LAYOUT_FRAGMENTOPPORTUNITIES);
        // The entries for 34 and 35 are put before 36 here, following the local numbers rather
        // than the order the constants were declared in. Put order does not affect lookups,
        // because SparseIntArray keeps its keys sorted.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_sales_ops_add_attachment, LAYOUT_FRAGMENTSALESOPSADDATTACHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_sales_ops_add_notes, LAYOUT_FRAGMENTSALESOPSADDNOTES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.id.salesoperations.R.layout.fragment_salesops, LAYOUT_FRAGMENTSALESOPS);
    }

    /**
     * Builds the binding for a layout with a single root view. It translates layoutId to a local
     * number, requires a tag on the root view, and returns a new binding only when the tag string
     * equals the one expected for that layout. For any layoutId not in the lookup it returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id not registered in the static block comes back as 0, the SparseIntArray default.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive values are local numbers; 0 skips straight to the final return null.
        if(localizedLayoutId > 0) {
            // The tag is read before the switch, so a missing tag fails with the same message for
            // every known layout. A null tag throws a RuntimeException here rather than returning
            // null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: compare the tag to "layout/<name>_0", build the
            // matching binding from the component and root view, and otherwise throw. For example,
            // R.layout.activity_login maps to 9 and reaches LAYOUT_ACTIVITYLOGIN; with the tag
            // "layout/activity_login_0" it yields an ActivityLoginBindingImpl.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDATTACHMENT: {
                    // equals is called on the string literal, so a tag of another type, such as an
                    // Integer, fails the match and falls through to the throw instead of causing a
                    // cast error.
                    if ("layout/activity_add_attachment_0".equals(tag)) {
                        return new ActivityAddAttachmentBindingImpl(component, view);
                    }
                    // Reaching this line means the layout id is known but the view's tag names
                    // some other layout or variant. The message includes the received tag to show
                    // which one.
                    throw new IllegalArgumentException("The tag for activity_add_attachment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDBIZZVOLUME: {
                    if ("layout/activity_add_bizz_volume_0".equals(tag)) {
                        return new ActivityAddBizzVolumeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_bizz_volume is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDENQUIRY: {
                    if ("layout/activity_add_enquiry_0".equals(tag)) {
                        return new ActivityAddEnquiryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_enquiry is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDSALES: {
                    if ("layout/activity_add_sales_0".equals(tag)) {
                        return new ActivityAddSalesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_sales is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONVERSATION: {
                    if ("layout/activity_conversation_0".equals(tag)) {
                        return new ActivityConversationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFILTERENQUIRY: {
                    if ("layout/activity_filter_enquiry_0".equals(tag)) {
                        return new ActivityFilterEnquiryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter_enquiry is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFILTERSALESOPS: {
                    if ("layout/activity_filter_sales_ops_0".equals(tag)) {
                        return new ActivityFilterSalesOpsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter_sales_ops is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        return new ActivityForgotPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTES: {
                    if ("layout/activity_notes_0".equals(tag)) {
                        return new ActivityNotesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
                    if ("layout/activity_notification_detail_0".equals(tag)) {
                        return new ActivityNotificationDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNOTIFICATIONS: {
                    if ("layout/activity_notifications_0".equals(tag)) {
                        return new ActivityNotificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOPPORTUNITIES: {
                    if ("layout/activity_opportunities_0".equals(tag)) {
                        return new ActivityOpportunitiesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_opportunities is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYOTP: {
                    if ("layout/activity_otp_0".equals(tag)) {
                        return new ActivityOtpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSALESOPERATIONSDETAILS: {
                    if ("layout/activity_sales_operations_details_0".equals(tag)) {
                        return new ActivitySalesOperationsDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sales_operations_details is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSALESOPSNOTES: {
                    if ("layout/activity_sales_ops_notes_0".equals(tag)) {
                        return new ActivitySalesOpsNotesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sales_ops_notes is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ActivitySearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSORTENQUIRY: {
                    if ("layout/activity_sort_enquiry_0".equals(tag)) {
                        return new ActivitySortEnquiryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sort_enquiry is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSORTSALES: {
                    if ("layout/activity_sort_sales_0".equals(tag)) {
                        return new ActivitySortSalesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sort_sales is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBARHOME: {
                    if ("layout/app_bar_home_0".equals(tag)) {
                        return new AppBarHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
                }
                case  LAYOUT_CALENDARVIEW: {
                    if ("layout/calendar_view_0".equals(tag)) {
                        return new CalendarViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for calendar_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTHOME: {
                    if ("layout/content_home_0".equals(tag)) {
                        return new ContentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
                }
                // The cases from here to the end cover the fragment_ layouts, local numbers 23 to
                // 36. Each follows the same tag rule as the activity cases above.
                case  LAYOUT_FRAGMENTADDBIZZVOLUME: {
                    if ("layout/fragment_add_bizz_volume_0".equals(tag)) {
                        return new FragmentAddBizzVolumeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_bizz_volume is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDCONVERSATION: {
                    if ("layout/fragment_add_conversation_0".equals(tag)) {
                        return new FragmentAddConversationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_conversation is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDENQUIRY: {
                    if ("layout/fragment_add_enquiry_0".equals(tag)) {
                        return new FragmentAddEnquiryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_enquiry is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDSALES: {
                    if ("layout/fragment_add_sales_0".equals(tag)) {
                        return new FragmentAddSalesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_sales is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENQUIRY: {
                    if ("layout/fragment_enquiry_0".equals(tag)) {
                        return new FragmentEnquiryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enquiry is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILTERENQUIRY: {
                    if ("layout/fragment_filter_enquiry_0".equals(tag)) {
                        return new FragmentFilterEnquiryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter_enquiry is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILTERSALESOPS: {
                    if ("layout/fragment_filter_sales_ops_0".equals(tag)) {
                        return new FragmentFilterSalesOpsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_filter_sales_ops is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMENEW: {
                    if ("layout/fragment_home_new_0".equals(tag)) {
                        return new FragmentHomeNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNOTES: {
                    if ("layout/fragment_notes_0".equals(tag)) {
                        return new FragmentNotesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOPPORTUNITIES: {
                    if ("layout/fragment_opportunities_0".equals(tag)) {
                        return new FragmentOpportunitiesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_opportunities is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSALESOPSADDATTACHMENT: {
                    if ("layout/fragment_sales_ops_add_attachment_0".equals(tag)) {
                        return new FragmentSalesOpsAddAttachmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sales_ops_add_attachment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSALESOPSADDNOTES: {
                    if ("layout/fragment_sales_ops_add_notes_0".equals(tag)) {
                        return new FragmentSalesOpsAddNotesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sales_ops_add_notes is invalid. Received: " + tag);
                }
                // LAYOUT_FRAGMENTSALESOPS is 36, the highest local number, although it is the last
                // case; case order in a switch has no effect on which case matches. Its tag
                // "layout/fragment_salesops_0" has no underscore between sales and ops, matching
                // the resource name R.layout.fragment_salesops rather than the other sales_ops
                // layouts.
                case  LAYOUT_FRAGMENTSALESOPS: {
                    if ("layout/fragment_salesops_0".equals(tag)) {
                        return new FragmentSalesopsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_salesops is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in the lookup, because every known id either returns a
        // binding or throws above.
        return null;
    }

    /**
     * Overload for layouts inflated into several root views. It returns null when views is null or
     * empty. For a known layoutId it requires the first view to carry a tag and throws if it has
     * none. In every other case it ends by returning null, so no binding is built from a views
     * array here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] read below, which would throw ArrayIndexOutOfBoundsException on an
        // empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Uses the same rule as the single-view overload: a result of 0 means the layout id is not
        // in the lookup.
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; the other roots in the array are not read.
            final Object tag = views[0].getTag();
            // For a known layout whose first root has no tag, this throws rather than returning
            // null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id; for example "layout/fragment_notes_0" gives
     * R.layout.fragment_notes. A null tag, or any string not in the map, gives 0, so callers can
     * treat 0 as unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag before touching the map, so a null tag alone does not load
        // InnerLayoutIdLookup.
        if(tag == null) {
            return 0;
        }
        // Reading InnerLayoutIdLookup.sKeys here triggers that nested class's static initializer.
        // The map is therefore built on the first call, not when DataBinderMapperImpl loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing, since unboxing a missing entry directly would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable id in InnerBrLookup. Ids 0, 1 and 2 give "_all",
     * "forgotPasswordViewModel" and "loginViewModel". Any other id gives null, because
     * SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localizedId) {
        // Reading InnerBrLookup.sKeys initializes that nested class on first use, as with the
        // layout map.
        String tmpVal = InnerBrLookup.sKeys.get(localizedId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call, holding one new mapper from the androidx base adapters
     * library. This is the extra mapper the data binding library can consult for layout ids this
     * class answers with null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-layout map in its own class, so Java loads it only on first access from
     * getLayoutId. Keys have the form "layout/<resource name>_0", the same strings getDataBinder
     * compares against. If one side changes without the other, getLayoutId and getDataBinder
     * disagree about the same layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 36 matches the 36 entries put below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

        static {
            // For example, the key "layout/activity_add_attachment_0" returns
            // R.layout.activity_add_attachment. getDataBinder maps that id to local number 1 and
            // accepts the same string as the view tag.
            sKeys.put("layout/activity_add_attachment_0", com.id.salesoperations.R.layout.activity_add_attachment);
            sKeys.put("layout/activity_add_bizz_volume_0", com.id.salesoperations.R.layout.activity_add_bizz_volume);
            sKeys.put("layout/activity_add_enquiry_0", com.id.salesoperations.R.layout.activity_add_enquiry);
            sKeys.put("layout/activity_add_sales_0", com.id.salesoperations.R.layout.activity_add_sales);
            sKeys.put("layout/activity_conversation_0", com.id.salesoperations.R.layout.activity_conversation);
            sKeys.put("layout/activity_filter_enquiry_0", com.id.salesoperations.R.layout.activity_filter_enquiry);
            sKeys.put("layout/activity_filter_sales_ops_0", com.id.salesoperations.R.layout.activity_filter_sales_ops);
            sKeys.put("layout/activity_forgot_password_0", com.id.salesoperations.R.layout.activity_forgot_password);
            sKeys.put("layout/activity_login_0", com.id.salesoperations.R.layout.activity_login);
            sKeys.put("layout/activity_notes_0", com.id.salesoperations.R.layout.activity_notes);
            sKeys.put("layout/activity_notification_detail_0", com.id.salesoperations.R.layout.activity_notification_detail);
            sKeys.put("layout/activity_notifications_0", com.id.salesoperations.R.layout.activity_notifications);
            sKeys.put("layout/activity_opportunities_0", com.id.salesoperations.R.layout.activity_opportunities);
            sKeys.put("layout/activity_otp_0", com.id.salesoperations.R.layout.activity_otp);
            sKeys.put("layout/activity_sales_operations_details_0", com.id.salesoperations.R.layout.activity_sales_operations_details);
            sKeys.put("layout/activity_sales_ops_notes_0", com.id.salesoperations.R.layout.activity_sales_ops_notes);
            sKeys.put("layout/activity_search_0", com.id.salesoperations.R.layout.activity_search);
            sKeys.put("layout/activity_sort_enquiry_0", com.id.salesoperations.R.layout.activity_sort_enquiry);
            sKeys.put("layout/activity_sort_sales_0", com.id.salesoperations.R.layout.activity_sort_sales);
            sKeys.put("layout/app_bar_home_0", com.id.salesoperations.R.layout.app_bar_home);
            sKeys.put("layout/calendar_view_0", com.id.salesoperations.R.layout.calendar_view);
            sKeys.put("layout/content_home_0", com.id.salesoperations.R.layout.content_home);
            sKeys.put("layout/fragment_add_bizz_volume_0", com.id.salesoperations.R.layout.fragment_add_bizz_volume);
            sKeys.put("layout/fragment_add_conversation_0", com.id.salesoperations.R.layout.fragment_add_conversation);
            sKeys.put("layout/fragment_add_enquiry_0", com.id.salesoperations.R.layout.fragment_add_enquiry);
            sKeys.put("layout/fragment_add_sales_0", com.id.salesoperations.R.layout.fragment_add_sales);
            sKeys.put("layout/fragment_enquiry_0", com.id.salesoperations.R.layout.fragment_enquiry);
            sKeys.put("layout/fragment_filter_enquiry_0", com.id.salesoperations.R.layout.fragment_filter_enquiry);
            sKeys.put("layout/fragment_filter_sales_ops_0", com.id.salesoperations.R.layout.fragment_filter_sales_ops);
            sKeys.put("layout/fragment_home_0", com.id.salesoperations.R.layout.fragment_home);
            sKeys.put("layout/fragment_home_new_0", com.id.salesoperations.R.layout.fragment_home_new);
            sKeys.put("layout/fragment_notes_0", com.id.salesoperations.R.layout.fragment_notes);
            sKeys.put("layout/fragment_opportunities_0", com.id.salesoperations.R.layout.fragment_opportunities);
            sKeys.put("layout/fragment_sales_ops_add_attachment_0", com.id.salesoperations.R.layout.fragment_sales_ops_add_attachment);
            sKeys.put("layout/fragment_sales_ops_add_notes_0", com.id.salesoperations.R.layout.fragment_sales_ops_add_notes);
            // This is the last of the 36 entries. Adding a layout needs an entry here, a put in
            // the static block above, a new constant and a case in getDataBinder; otherwise one of
            // the lookups will miss it.
            sKeys.put("layout/fragment_salesops_0", com.id.salesoperations.R.layout.fragment_salesops);
        }
    }

    /**
     * Maps binding variable ids to their names for convertBrIdToString. Only the three ids 0, 1
     * and 2 have entries.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 3 matches the three entries put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0, named "_all", is the data binding library's id for all variables at once
            // rather than one named variable.
            sKeys.put(0, "_all");
            sKeys.put(1, "forgotPasswordViewModel");
            sKeys.put(2, "loginViewModel");
        }
    }
}
