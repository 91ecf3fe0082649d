;; Makes the four proxies as the program's Clojure code does, with `proxy` in the namespaces
;; whose names they carry, and prints each class and what its methods return.
;; The listener's callbacks are called here in place of the core.

(ns org.micromanager.acq-engine
  (:import java.util.concurrent.LinkedBlockingQueue
           org.micromanager.utils.MMListenerAdapter))

(def events (proxy [LinkedBlockingQueue] []
              (toString [] (str "queue of " (.size this) " events"))))
(println (class events))
(.put events {:frame 0})
(.put events {:frame 1})
(println "mapped toString:" (str events) "| unmapped poll:" (.poll events))
(update-proxy events {"poll" (fn [this] :acquisition-finished)})
(println "poll after update-proxy:" (.poll events) "| size:" (.size events))

(def listener (proxy [MMListenerAdapter] []
                (exposureChanged [device exposure]
                  (println "mapped exposureChanged:" device exposure))))
(println (class listener))
(.exposureChanged listener "Camera" 10.0)
(.pixelSizeChangedAlert listener 0.5)
(println "unmapped pixelSizeChangedAlert: ignored")
(update-proxy listener {"pixelSizeChangedAlert" (fn [this size] (println "pixelSizeChangedAlert after update-proxy:" size))})
(.pixelSizeChangedAlert listener 0.5)

(ns org.micromanager.mm
  (:import (mmcorej DoubleVector StrVector)))

(def positions (proxy [DoubleVector] [3]
                 (get [i] (* 10.0 i))))
(println (class positions))
(.set positions 1 2.5)
(println "mapped get 1:" (.get positions 1) "| unmapped size:" (.size positions))
(update-proxy positions {"get" nil})
(println "get 1 after update-proxy:" (.get positions 1))

(def channels (proxy [StrVector] []
                (toString [] (apply str (interpose ", " (.toArray this))))))
(println (class channels))
(.add channels "DAPI")
(.add channels "FITC")
(println "mapped toString:" (str channels) "| unmapped get 1:" (.get channels 1))
(update-proxy channels {"toString" (fn [this] (str (.size this) " channels"))})
(println "toString after update-proxy:" (str channels))
